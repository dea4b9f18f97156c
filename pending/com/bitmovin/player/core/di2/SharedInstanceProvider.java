package com.bitmovin.player.core.di2;

import android.content.Context;

import javax.inject.Provider;

import com.bitmovin.player.core.util.SubtitleParser;
import ik.b_2;
import yh.a_2;

public final class SharedInstanceProvider implements b_2 {
    public final Provider contextProvider;
    public final Provider dependencyCreatorProvider;

    public SharedInstanceProvider(Provider dependencyCreatorProvider, Provider contextProvider) {
        this.dependencyCreatorProvider = dependencyCreatorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        SubtitleParser subtitleParser = (SubtitleParser) this.dependencyCreatorProvider.get();
        Context context = (Context) this.contextProvider.get();
        SharedInstanceModule.Companion.getClass();
        a_2.q(subtitleParser, "dependencyCreator");
        a_2.q(context, "context");
        dc.b_2 sharedInstance = dc.b_2.d(context);
        a_2.p(sharedInstance, "getSharedInstance(...)");
        return sharedInstance;
    }
}

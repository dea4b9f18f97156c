/*
 * Resolves a SubtitleParser and a Context and null-checks both. It then returns the object that
 * dc.b_2.d produces for that context. A new lookup is made on each get().
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import javax.inject.Provider;

import com.bitmovin.player.core.util.SubtitleParser;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class SharedInstanceProvider implements Factory {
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
        // Both checks run before the call, so a missing dependency throws a NullPointerException
        // naming the parameter here.
        Intrinsics.checkNotNullParameter(subtitleParser, "dependencyCreator");
        Intrinsics.checkNotNullParameter(context, "context");
        dc.b_2 sharedInstance = dc.b_2.d(context);
        // A null result is rejected with NullPointerException rather than returned.
        Intrinsics.checkNotNullExpressionValue(sharedInstance, "getSharedInstance(...)");
        return sharedInstance;
    }
}

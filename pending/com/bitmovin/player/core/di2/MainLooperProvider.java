package com.bitmovin.player.core.di2;

import android.content.Context;
import android.os.Looper;

import javax.inject.Provider;

import ik.b_2;
import ik.c;
import yh.a_2;

public final class MainLooperProvider implements b_2 {
    public final Provider contextProvider;
    public final PlayerModuleA module;

    public MainLooperProvider(PlayerModuleA playerModuleA, c contextProvider) {
        this.module = playerModuleA;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        this.module.getClass();
        a_2.q(context, "context");
        // Always the application's main looper, whatever Context is injected.
        Looper looper = context.getMainLooper();
        a_2.p(looper, "getMainLooper(...)");
        return looper;
    }
}

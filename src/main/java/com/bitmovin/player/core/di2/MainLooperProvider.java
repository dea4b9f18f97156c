/*
 * Provides the main-thread Looper from the injected Context. The constructor accepts a Factory for
 * the context, which is stored as the Provider that get() reads.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.os.Looper;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class MainLooperProvider implements Factory {
    public final Provider contextProvider;
    public final PlayerModuleA module;

    public MainLooperProvider(PlayerModuleA playerModuleA, Factory contextProvider) {
        this.module = playerModuleA;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // A null module throws NullPointerException here, before the context is touched.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Looper looper = context.getMainLooper();
        // If no main looper is returned, this throws NullPointerException rather than handing null
        // onward.
        Intrinsics.checkNotNullExpressionValue(looper, "getMainLooper(...)");
        return looper;
    }
}

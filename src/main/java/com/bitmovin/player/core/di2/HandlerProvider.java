/*
 * Creates a new Handler bound to the Looper from the injected provider. Work posted to it runs on
 * that looper's thread.
 */
package com.bitmovin.player.core.di2;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class HandlerProvider implements Factory {
    public final Provider looperProvider;
    public final PlayerModuleA module;

    public HandlerProvider(PlayerModuleA playerModuleA, Provider provider) {
        this.module = playerModuleA;
        this.looperProvider = provider;
    }

    @Override
    public final Object get() {
        Looper looper = (Looper) this.looperProvider.get();
        this.module.getClass();
        // A null looper fails here with a NullPointerException naming the parameter, before the
        // Handler constructor runs.
        Intrinsics.checkNotNullParameter(looper, "looper");
        return new Handler(looper);
    }
}

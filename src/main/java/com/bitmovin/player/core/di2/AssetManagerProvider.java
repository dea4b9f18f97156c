/*
 * Provides the application's AssetManager by asking the injected Context for its assets. The
 * module reference is only dereferenced and adds nothing to the result.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.res.AssetManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class AssetManagerProvider implements Factory {
    public final Provider contextProvider;
    public final PlayerModuleA module;

    public AssetManagerProvider(PlayerModuleA playerModuleA, Provider provider) {
        this.module = playerModuleA;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // If the module is null, this throws NullPointerException before the context is used.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        AssetManager assetManager = context.getAssets();
        // A null getAssets result fails here with a NullPointerException instead of reaching
        // callers.
        Intrinsics.checkNotNullExpressionValue(assetManager, "getAssets(...)");
        return assetManager;
    }
}

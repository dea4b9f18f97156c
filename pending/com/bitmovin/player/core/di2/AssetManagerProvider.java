package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.res.AssetManager;

import javax.inject.Provider;

import ik.b_2;
import yh.a_2;

public final class AssetManagerProvider implements b_2 {
    public final Provider contextProvider;
    public final PlayerModuleA module;

    public AssetManagerProvider(PlayerModuleA playerModuleA, Provider provider) {
        this.module = playerModuleA;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        this.module.getClass();
        a_2.q(context, "context");
        AssetManager assetManager = context.getAssets();
        a_2.p(assetManager, "getAssets(...)");
        return assetManager;
    }
}

/*
 * Opens a SharedPreferences file from the injected Context under a fixed file name and returns it.
 * The module reference is only dereferenced.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesProvider implements Factory {
    public final Provider contextProvider;
    public final PlayerModuleA module;

    public SharedPreferencesProvider(PlayerModuleA playerModuleA, Provider provider) {
        this.module = playerModuleA;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app. Calls with the same
        // name return preferences backed by the same file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("026433e40b436a8d1b14695e0579aa1b", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }
}

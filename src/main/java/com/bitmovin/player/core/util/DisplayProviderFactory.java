/*
 * Provider that pulls a Context from the injected context provider on every get call and wraps it
 * in a new DisplayResolutionProvider.
 */
package com.bitmovin.player.core.util;

import android.content.Context;

import javax.inject.Provider;

public final class DisplayProviderFactory implements Provider {
    public final Provider contextProvider;

    public DisplayProviderFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        return new DisplayResolutionProvider(context);
    }
}

package com.bitmovin.player.core.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No player UI service: the app draws its own UI.
 */
public final class UiServiceProvider implements Factory<Object> {
    public final Provider contextProvider;

    public UiServiceProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Always null, whatever contextProvider holds. Callers of get must cope with having no UI
        // service.
        return null;
    }
}

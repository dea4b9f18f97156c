/*
 * Supplies the dependency graph with the cast manager singleton, which get looks up again on each
 * call.
 */
package com.bitmovin.player.core.cast;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The app's cast manager; null unless the app set one up.
 */
public final class CastManagerProvider implements Factory<Object> {
    public final Provider eventBusProvider;
    public final Provider storageProvider;
    public final Provider castContextProvider;

    public CastManagerProvider(Provider eventBusProvider, Provider storageProvider, Provider castContextProvider) {
        this.eventBusProvider = eventBusProvider;
        this.storageProvider = storageProvider;
        this.castContextProvider = castContextProvider;
    }

    @Override
    public Object get() {
        // None of the three stored providers is read here; the result comes only from
        // BitmovinCastManager.getInstance().
        return com.bitmovin.player.casting.BitmovinCastManager.getInstance();
    }
}

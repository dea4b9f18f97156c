package com.bitmovin.player.core.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No cast session storage: casting is not part of this player build.
 */
public final class StorageProvider implements Factory<Object> {
    public final Provider contextProvider;
    public final Provider eventBusProvider;

    public StorageProvider(Provider contextProvider, Provider eventBusProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // This always returns null, so every injection of this factory gets no storage object, and
        // users of it must accept null.
        return null;
    }
}

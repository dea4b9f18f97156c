/*
 * A Dagger factory whose get() returns null; the four providers it is built with are only kept in
 * public fields.
 */
package com.bitmovin.player.core.source;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No separate source loader: CorePlayer hands sources to the engine itself.
 */
public final class PlayerSourceProvider implements Factory<Object> {
    public final Provider httpClientProvider;
    public final Provider eventEmitterProvider;
    public final Provider eventBusProvider;
    public final Provider exoPlayerProvider;

    public PlayerSourceProvider(Provider httpClientProvider, Provider eventEmitterProvider, Provider eventBusProvider, Provider exoPlayerProvider) {
        this.httpClientProvider = httpClientProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.eventBusProvider = eventBusProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    @Override
    public Object get() {
        // Every call yields null, so anything injected from this factory must accept a null.
        return null;
    }
}

/*
 * Supplies a new DefaultStore on each get call. The store starts empty and creates its player
 * state on first use, so callers share one store only if the component scopes this factory.
 */
package com.bitmovin.player.core.event;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The player's store; its states follow what the player emits.
 */
public final class EventEmitterProvider implements Factory<Object> {
    public final Provider clockProvider;
    public final Provider liveLatencyControllerProvider;

    public EventEmitterProvider(Provider clockProvider, Provider liveLatencyControllerProvider) {
        this.clockProvider = clockProvider;
        this.liveLatencyControllerProvider = liveLatencyControllerProvider;
    }

    @Override
    public Object get() {
        return new com.bitmovin.player.core.k.DefaultStore();
    }
}

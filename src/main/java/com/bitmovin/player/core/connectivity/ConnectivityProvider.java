package com.bitmovin.player.core.connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reports the player's warnings and errors (network ones among them) on the event bus.
 */
public final class ConnectivityProvider implements Factory<Object> {
    public final Provider contextProvider;
    public final Provider eventBusProvider;

    public ConnectivityProvider(Provider contextProvider, Provider eventBusProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        return new com.bitmovin.player.core.deficiency.DeficiencyService((com.bitmovin.player.core.eventbus.EventEmitter) eventBusProvider.get());
    }
}

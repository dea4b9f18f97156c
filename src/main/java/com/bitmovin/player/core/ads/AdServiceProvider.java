package com.bitmovin.player.core.ads;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No ad service: this player build has no ad SDK, so ads are not scheduled.
 */
public final class AdServiceProvider implements Factory<Object> {
    public final Provider eventEmitterProvider;

    public AdServiceProvider(Provider eventEmitterProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public Object get() {
        // Always null, so every ad service injected through this provider is null.
        return null;
    }
}

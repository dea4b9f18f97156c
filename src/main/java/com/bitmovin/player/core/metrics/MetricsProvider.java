package com.bitmovin.player.core.metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No playback metrics: nothing collects them in this player build.
 */
public final class MetricsProvider implements Factory<Object> {
    public final Provider mediaSessionProvider;

    public MetricsProvider(Provider mediaSessionProvider) {
        this.mediaSessionProvider = mediaSessionProvider;
    }

    @Override
    public Object get() {
        // Always null, and mediaSessionProvider is never asked; callers must cope with no metrics
        // object.
        return null;
    }
}

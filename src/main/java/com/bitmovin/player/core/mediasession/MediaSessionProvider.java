/*
 * A dagger factory that yields no object: it keeps the three providers it is built with in public
 * fields and never calls them.
 */
package com.bitmovin.player.core.mediasession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No media session: this player build does not publish one.
 */
public final class MediaSessionProvider implements Factory<Object> {
    public final Provider eventBusProvider;
    public final Provider sourceConfigProvider;
    public final Provider audioFocusProvider;

    public MediaSessionProvider(Provider eventBusProvider, Provider sourceConfigProvider, Provider audioFocusProvider) {
        this.eventBusProvider = eventBusProvider;
        this.sourceConfigProvider = sourceConfigProvider;
        this.audioFocusProvider = audioFocusProvider;
    }

    @Override
    public Object get() {
        // Callers must be ready for null, whatever the stored providers would give.
        return null;
    }
}

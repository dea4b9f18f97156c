package com.bitmovin.player.core.subtitle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No subtitle service: subtitles are not rendered by this player build.
 */
public final class SubtitleServiceProvider implements Factory<Object> {
    public final Provider eventBusProvider;

    public SubtitleServiceProvider(Provider eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // This always returns null, so every injection of this factory gets no subtitle service.
        return null;
    }
}

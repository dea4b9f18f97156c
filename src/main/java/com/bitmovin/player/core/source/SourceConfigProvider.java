package com.bitmovin.player.core.source;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Where the player's licence and usage calls go and what they say about the app.
 */
public final class SourceConfigProvider implements Factory<Object> {
    public final Provider contextProvider;
    public final Provider playerConfigProvider;

    public SourceConfigProvider(Provider contextProvider, Provider playerConfigProvider) {
        this.contextProvider = contextProvider;
        this.playerConfigProvider = playerConfigProvider;
    }

    @Override
    public Object get() {
        // A new ConfigService on every call, with nothing cached. The casts throw
        // ClassCastException if a provider yields another type.
        return new com.bitmovin.player.core.h.ConfigService((android.content.Context) contextProvider.get(), (com.bitmovin.player.api.PlayerConfig) playerConfigProvider.get());
    }
}

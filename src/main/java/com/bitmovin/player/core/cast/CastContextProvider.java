package com.bitmovin.player.core.cast;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No cast context: the cast framework is not part of this player build.
 */
public final class CastContextProvider implements Factory<Object> {
    public final Provider httpRequestProvider;

    public CastContextProvider(Provider httpRequestProvider) {
        this.httpRequestProvider = httpRequestProvider;
    }

    @Override
    public Object get() {
        return null;
    }
}

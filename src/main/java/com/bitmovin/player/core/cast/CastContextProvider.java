package com.bitmovin.player.core.cast;

import com.bitmovin.player.casting.BitmovinCastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The cast framework's context the app set up (BitmovinCastManager); null when the app casts not.
 */
public final class CastContextProvider implements Factory<Object> {
    public final Provider httpRequestProvider;

    public CastContextProvider(Provider httpRequestProvider) {
        this.httpRequestProvider = httpRequestProvider;
    }

    @Override
    public Object get() {
        // Asked on each get, so the result is never cached here.
        BitmovinCastManager castManager = BitmovinCastManager.getInstance();
        // Null when there is no BitmovinCastManager instance; callers must handle null.
        return castManager == null ? null : castManager.getCastContext();
    }
}

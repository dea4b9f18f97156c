/*
 * Builds a new CastMuteTracker on each get call. The values come in the order scope provider,
 * store, event emitter, cast context. Each tracker creates its own scope and starts two flow
 * collections in its constructor, so every instance this returns needs its own dispose call to
 * pass that scope to rh.g_2.u.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.eventbus.PlayerEventEmitter;
import com.bitmovin.player.core.k.StateStore;

import javax.inject.Provider;

public final class CastMuteTrackerFactory implements ik.b_2 {
    public final Provider castContextProvider;
    public final Provider eventEmitterProvider;
    public final Provider scopeProviderProvider;
    public final Provider storeProvider;

    public CastMuteTrackerFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.scopeProviderProvider = provider;
        this.storeProvider = provider2;
        this.eventEmitterProvider = provider3;
        this.castContextProvider = provider4;
    }

    @Override
    public final Object get() {
        return new CastMuteTracker(
            (ScopeProvider)this.scopeProviderProvider.get(),
            (StateStore)this.storeProvider.get(),
            (PlayerEventEmitter)this.eventEmitterProvider.get(),
            (dc.b_2)this.castContextProvider.get());
    }
}

/*
 * Builds a new CastManager on each get call from three raw providers. The values come in the order
 * context, event emitter, source provider, and each is cast to the type CastManager's constructor
 * takes.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.eventbus.PlayerEventEmitter;
import com.bitmovin.player.core.source.SourceProvider;

import javax.inject.Provider;

public final class CastManagerFactory implements ik.b_2 {
    public final Provider castContextProvider;
    public final Provider eventEmitterProvider;
    public final Provider sourceProviderProvider;

    public CastManagerFactory(Provider provider, Provider provider2, Provider provider3) {
        this.castContextProvider = provider;
        this.eventEmitterProvider = provider2;
        this.sourceProviderProvider = provider3;
    }

    @Override
    public final Object get() {
        return new CastManager(
            (dc.b_2)this.castContextProvider.get(),
            (PlayerEventEmitter)this.eventEmitterProvider.get(),
            (SourceProvider)this.sourceProviderProvider.get());
    }
}

/*
 * Builds a new CastPlaylistSync on each get call from two raw providers, the event emitter and the
 * source change handler, in that order.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.eventbus.PlayerEventEmitter;
import com.bitmovin.player.core.sourcechange.SourceChangeHandler;

import javax.inject.Provider;

public final class CastSessionFactory implements ik.b_2 {
    public final Provider eventEmitterProvider;
    public final Provider sourceChangeHandlerProvider;

    public CastSessionFactory(Provider eEmitterProvider,
                              Provider sCHandlerProvider) {
        this.eventEmitterProvider = eEmitterProvider;
        this.sourceChangeHandlerProvider = sCHandlerProvider;
    }

    @Override
    public final Object get() {
        return new CastPlaylistSync((PlayerEventEmitter)this.eventEmitterProvider.get(),
            (SourceChangeHandler)this.sourceChangeHandlerProvider.get());
    }
}

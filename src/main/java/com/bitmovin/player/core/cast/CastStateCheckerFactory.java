/*
 * Builds a new CastStateChecker on each get call from the main-handler provider and the
 * event-emitter provider, passed in that order.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.eventbus.PlayerEventEmitter;

import javax.inject.Provider;

public final class CastStateCheckerFactory implements ik.b_2 {
    public final Provider eventEmitterProvider;
    public final Provider mainHandlerProvider;

    public CastStateCheckerFactory(Provider mProvider, Provider eeProvider) {
        this.mainHandlerProvider = mProvider;
        this.eventEmitterProvider = eeProvider;
    }

    @Override
    public final Object get() {
        return new CastStateChecker(
            (Handler) this.mainHandlerProvider.get(),
            (PlayerEventEmitter) this.eventEmitterProvider.get());
    }
}

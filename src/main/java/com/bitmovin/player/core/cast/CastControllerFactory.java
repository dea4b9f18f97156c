/*
 * Builds a new CastPlayer from six injected providers each time get is called. The constructor
 * arguments are taken in the same order as CastPlayer's parameters: cast context, main handler,
 * event emitter, source provider, state manager, queue handler. The providers are raw, so each
 * value is cast only inside get. A provider that returns the wrong type fails there with a
 * ClassCastException rather than at construction.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.eventbus.PlayerEventEmitter;
import com.bitmovin.player.core.source.SourceProvider;

import javax.inject.Provider;

public final class CastControllerFactory implements ik.b_2 {
    public final Provider castContextProvider;
    public final Provider eventEmitterProvider;
    public final Provider mainHandlerProvider;
    public final Provider queueProvider;
    public final Provider sourceProviderProvider;
    public final Provider stateManagerProvider;

    /**
     * The parameter mhQProvider is the one stored as mainHandlerProvider, and its value is cast to
     * Handler in get.
     */
    public CastControllerFactory(Provider ccProvider,
                                 Provider mhQProvider,
                                 Provider eeProvider,
                                 Provider spProvider,
                                 Provider smProvider,
                                 Provider qProvider) {
        this.castContextProvider = ccProvider;
        this.mainHandlerProvider = mhQProvider;
        this.eventEmitterProvider = eeProvider;
        this.sourceProviderProvider = spProvider;
        this.stateManagerProvider = smProvider;
        this.queueProvider = qProvider;
    }

    @Override
    public final Object get() {
        return new CastPlayer(
            (dc.b_2)this.castContextProvider.get(),
            (Handler)this.mainHandlerProvider.get(),
            (PlayerEventEmitter)this.eventEmitterProvider.get(),
            (SourceProvider)this.sourceProviderProvider.get(),
            (CastStateManager)this.stateManagerProvider.get(),
            (CastQueueHandler)this.queueProvider.get());
    }
}

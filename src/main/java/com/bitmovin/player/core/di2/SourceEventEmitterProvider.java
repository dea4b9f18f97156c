/*
 * Resolves the source and player event emitters, connects the source emitter to the player
 * emitter, and returns the source emitter.
 */
package com.bitmovin.player.core.di2;

import javax.inject.Provider;

import com.bitmovin.player.core.eventbus.PlayerEventEmitter;
import com.bitmovin.player.core.eventbus.SourceEventEmitter;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class SourceEventEmitterProvider implements Factory {
    public final Provider playerEventEmitterProvider;
    public final Provider sourceEventEmitterProvider;

    /**
     * The source provider is passed first and the player provider second, the reverse of the field
     * declaration order. Mixing them up would break the casts in get().
     */
    public SourceEventEmitterProvider(Provider sourceEventEmitterProvider, Provider playerEventEmitterProvider) {
        this.sourceEventEmitterProvider = sourceEventEmitterProvider;
        this.playerEventEmitterProvider = playerEventEmitterProvider;
    }

    @Override
    public final Object get() {
        SourceEventEmitter sourceEventEmitter = (SourceEventEmitter) this.sourceEventEmitterProvider.get();
        PlayerEventEmitter playerEventEmitter = (PlayerEventEmitter) this.playerEventEmitterProvider.get();
        // Touching the companion occurs after both providers are resolved, so a failing provider
        // throws before it.
        SourceModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(sourceEventEmitter, "sourceEventEmitter");
        Intrinsics.checkNotNullParameter(playerEventEmitter, "playerEventEmitter");
        // connect runs on every get() before the return, so callers receive the emitter only after
        // it has been connected to the player emitter.
        sourceEventEmitter.connect(playerEventEmitter);
        return sourceEventEmitter;
    }
}

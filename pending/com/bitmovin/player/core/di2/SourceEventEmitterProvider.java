package com.bitmovin.player.core.di2;

import javax.inject.Provider;

import com.bitmovin.player.core.eventbus.PlayerEventEmitter;
import com.bitmovin.player.core.eventbus.SourceEventEmitter;
import ik.b_2;
import ik.c;
import yh.a_2;

public final class SourceEventEmitterProvider implements b_2 {
    public final Provider playerEventEmitterProvider;
    public final Provider sourceEventEmitterProvider;

    public SourceEventEmitterProvider(c sourceEventEmitterProvider, Provider playerEventEmitterProvider) {
        this.sourceEventEmitterProvider = sourceEventEmitterProvider;
        this.playerEventEmitterProvider = playerEventEmitterProvider;
    }

    @Override
    public final Object get() {
        SourceEventEmitter sourceEventEmitter = (SourceEventEmitter) this.sourceEventEmitterProvider.get();
        PlayerEventEmitter playerEventEmitter = (PlayerEventEmitter) this.playerEventEmitterProvider.get();
        SourceModule.Companion.getClass();
        a_2.q(sourceEventEmitter, "sourceEventEmitter");
        a_2.q(playerEventEmitter, "playerEventEmitter");
        // Connected to the player emitter before being returned, so injected instances already
        // forward events. Each get call connects again.
        sourceEventEmitter.connect(playerEventEmitter);
        return sourceEventEmitter;
    }
}

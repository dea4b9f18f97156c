/*
 * A Provider that, on every get, pulls a ScopeProvider, a SourceState and an EventEmitter from its
 * three providers. It passes them in that order to a new AudioTrackStore.
 */
package com.bitmovin.player.core.audiotracks;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.eventbus.EventEmitter;
import com.bitmovin.player.core.k.SourceState;

import javax.inject.Provider;

public final class AudioTrackStoreFactory implements Provider {
    public final Provider eventEmitterProvider;
    public final Provider scopeProvider;
    public final Provider storeProvider;

    public AudioTrackStoreFactory(Provider scopeProvider, Provider storeProvider, Provider eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final Object get() {
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProvider.get();
        // storeProvider must yield a SourceState, and any other type fails this cast at get time.
        SourceState sourceState = (SourceState) this.storeProvider.get();
        EventEmitter eventEmitter = (EventEmitter) this.eventEmitterProvider.get();
        return new AudioTrackStore(scopeProvider, sourceState, eventEmitter);
    }
}

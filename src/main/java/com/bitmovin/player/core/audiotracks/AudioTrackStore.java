package com.bitmovin.player.core.audiotracks;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.eventbus.EventEmitter;
import com.bitmovin.player.core.k.SourceState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Holds a source's state and event emitter for its audio tracks, with a scope of its own. */
public final class AudioTrackStore implements Disposable {
    public final SourceState sourceState;
    public final EventEmitter eventEmitter;
    public final CoroutineScope scope;

    public AudioTrackStore(ScopeProvider scopeProvider, SourceState sourceState, EventEmitter eventEmitter) {
        this.sourceState = sourceState;
        this.eventEmitter = eventEmitter;
        this.scope = scopeProvider.createScope(null);
    }

    @Override
    public void dispose() {
        CoroutineScopeKt.cancel(scope, null);
    }
}

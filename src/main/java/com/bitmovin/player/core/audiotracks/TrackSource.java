package com.bitmovin.player.core.audiotracks;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastConfig;
import com.bitmovin.player.core.k.Store;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Holds the store and cast settings the tracks of a source are read with, with a scope of its own. */
public final class TrackSource implements Disposable {
    public final Store store;
    public final CastConfig castConfig;
    public final CoroutineScope scope;

    public TrackSource(ScopeProvider scopeProvider, Store store, CastConfig castConfig) {
        this.store = store;
        this.castConfig = castConfig;
        // Each instance makes its own scope, which only dispose cancels.
        this.scope = scopeProvider.createScope(null);
    }

    @Override
    public void dispose() {
        // Cancels every coroutine launched on scope; store and castConfig are left as they are.
        CoroutineScopeKt.cancel(scope, null);
    }
}

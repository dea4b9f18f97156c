/*
 * Connects source state to the track selector by launching a collecting coroutine as soon as the
 * object is built. The coordinator owns a scope created from the scope provider. dispose cancels
 * that scope, which stops the collector, and nothing here restarts it.
 */
package com.bitmovin.player.core.audiotracks;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.k.SourceState;
import com.bitmovin.player.core.trackselection.TrackSelector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import tasks.TrackSelectionCollector;

public final class TrackSelectionCoordinator implements Disposable {
    /**
     * The class itself touches store and trackSelector only in the constructor; the launched job
     * is handed this instance.
     */
    public final SourceState store;
    public final TrackSelector trackSelector;
    public final CoroutineScope scope;

    public TrackSelectionCoordinator(SourceState store, TrackSelector trackSelector, ScopeProvider scopeProvider) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(trackSelector, "trackSelector");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        this.store = store;
        this.trackSelector = trackSelector;
        this.scope = scopeProvider.createScope(null);
        // Launched after the fields are assigned, since the job receives this instance.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackSelectionCollector(this, null));
    }

    @Override
    public final void dispose() {
        // A cancelled scope cannot launch again, so a disposed coordinator stays inert.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}

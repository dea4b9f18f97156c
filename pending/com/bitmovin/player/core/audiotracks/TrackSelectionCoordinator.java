package com.bitmovin.player.core.audiotracks;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.k.SourceState;
import com.bitmovin.player.core.trackselection.TrackSelector;
import com.google.android.gms.internal.pal.m8_2;

import kl.b0_2;

import tasks.TrackSelectionCollector;

/**
 * Holds the state store and track selector for a job started at construction. dispose() hands the
 * scope to rh.g_2.u.
 */
public final class TrackSelectionCoordinator implements Disposable {
    public final SourceState store;
    public final TrackSelector trackSelector;
    public final b0_2 scope;

    public TrackSelectionCoordinator(SourceState store, TrackSelector trackSelector, ScopeProvider scopeProvider) {
        yh.a_2.q(store, "store");
        yh.a_2.q(trackSelector, "trackSelector");
        yh.a_2.q(scopeProvider, "scopeProvider");
        this.store = store;
        this.trackSelector = trackSelector;
        this.scope = scopeProvider.createScope(null);
        // Both fields are assigned before the job starts, so the job can use them immediately.
        m8_2.O(this.scope, null, 0, new TrackSelectionCollector(this, null), 3);
    }

    @Override
    public final void dispose() {
        rh.g_2.u(this.scope);
    }
}

/*
 * A Provider that builds a new TrackSelectionCoordinator on each get from a SourceState, a
 * TrackSelector and a ScopeProvider. Each call launches a separate collecting coroutine, which
 * lasts until that coordinator is disposed.
 */
package com.bitmovin.player.core.audiotracks;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.k.SourceState;
import com.bitmovin.player.core.trackselection.TrackSelector;

import javax.inject.Provider;

public final class TrackSelectionCoordinatorFactory implements Provider {
    public final Provider scopeProvider;
    public final Provider storeProvider;
    public final Provider trackSelectorProvider;

    /**
     * Store comes first and scope last here, unlike the scope-first order of the other factories.
     */
    public TrackSelectionCoordinatorFactory(Provider storeProvider, Provider trackSelectorProvider, Provider scopeProvider) {
        this.storeProvider = storeProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        SourceState sourceState = (SourceState) this.storeProvider.get();
        TrackSelector trackSelector = (TrackSelector) this.trackSelectorProvider.get();
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProvider.get();
        return new TrackSelectionCoordinator(sourceState, trackSelector, scopeProvider);
    }
}

/*
 * Builds a new VideoQualityTracker on each get call. The constructor takes its providers in the
 * order source store, event emitter, track selector, scope provider, the same order get passes
 * them to the tracker. Every tracker launches two coroutines in its constructor, so each instance
 * this returns needs its own dispose call to cancel them.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.eventbus.SourceEventEmitter;
import com.bitmovin.player.core.k.SourceState;
import com.bitmovin.player.core.trackselection.TrackSelector;

import javax.inject.Provider;

public final class VideoQualityTrackerFactory implements Provider {
    public final Provider eventEmitterProvider;
    public final Provider scopeProviderProvider;
    public final Provider sourceStoreProvider;
    public final Provider trackSelectorProvider;

    public VideoQualityTrackerFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.sourceStoreProvider = provider;
        this.eventEmitterProvider = provider2;
        this.trackSelectorProvider = provider3;
        this.scopeProviderProvider = provider4;
    }

    @Override // Provider
    public final Object get() {
        return new VideoQualityTracker(
            (SourceState) this.sourceStoreProvider.get(),
            (SourceEventEmitter) this.eventEmitterProvider.get(),
            (TrackSelector) this.trackSelectorProvider.get(),
            (ScopeProvider) this.scopeProviderProvider.get()
        );
    }
}

/*
 * Builds a new PlaybackTimeTracker on each get call. Each tracker adds a cue listener to the
 * player in its constructor, so every instance needs its own dispose call.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.exoplayer.PlayerFacade;
import com.bitmovin.player.core.util.TimeProvider;

import javax.inject.Provider;

public final class PlaybackTimeTrackerFactory implements Provider {
    public final Provider playerProvider;
    public final Provider timeProviderProvider;

    public PlaybackTimeTrackerFactory(Provider provider, Provider provider2) {
        this.playerProvider = provider;
        this.timeProviderProvider = provider2;
    }

    @Override // Provider
    public final Object get() {
        return new PlaybackTimeTracker(
            (PlayerFacade) this.playerProvider.get(),
            (TimeProvider) this.timeProviderProvider.get());
    }
}

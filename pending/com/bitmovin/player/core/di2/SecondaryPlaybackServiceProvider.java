package com.bitmovin.player.core.di2;

import javax.inject.Provider;

import com.bitmovin.player.core.source.PlaybackController;
import com.bitmovin.player.core.timing.TimeService;
import ik.b_2;
import yh.a_2;

public final class SecondaryPlaybackServiceProvider implements b_2 {
    public final Provider playbackServiceProvider;
    public final Provider timeServiceProvider;

    public SecondaryPlaybackServiceProvider(Provider provider, Provider provider2) {
        this.playbackServiceProvider = provider;
        this.timeServiceProvider = provider2;
    }

    @Override
    public final Object get() {
        PlaybackController playbackService = (PlaybackController) this.playbackServiceProvider.get();
        TimeService timeService = (TimeService) this.timeServiceProvider.get();
        MeasurementLogger.Companion.getClass();
        a_2.q(playbackService, "playbackService");
        a_2.q(timeService, "timeService");
        // Registered before being handed out, so injected controllers are already known to the
        // time service. Each get call registers again.
        timeService.register(playbackService);
        return playbackService;
    }
}

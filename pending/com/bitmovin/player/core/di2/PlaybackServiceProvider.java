package com.bitmovin.player.core.di2;

import javax.inject.Provider;

import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.timing.TimeService;
import ik.b_2;
import yh.a_2;

public final class PlaybackServiceProvider implements b_2 {
    public final Provider playbackServiceProvider;
    public final Provider timeServiceProvider;

    public PlaybackServiceProvider(Provider playbackServiceProvider, Provider timeServiceProvider) {
        this.playbackServiceProvider = playbackServiceProvider;
        this.timeServiceProvider = timeServiceProvider;
    }

    @Override
    public final Object get() {
        PlaybackService playbackService = (PlaybackService) this.playbackServiceProvider.get();
        TimeService timeService = (TimeService) this.timeServiceProvider.get();
        PlaybackModule.Companion.getClass();
        a_2.q(playbackService, "playbackService");
        a_2.q(timeService, "timeService");
        // Registered before being handed out, so every injected instance is already known to the
        // time service. Each get call registers again.
        timeService.register(playbackService);
        return playbackService;
    }
}

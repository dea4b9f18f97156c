/*
 * Resolves a PlaybackController and a TimeService, registers the controller with the time service,
 * and returns that same controller. register is called again on every get(), once per call.
 */
package com.bitmovin.player.core.di2;

import javax.inject.Provider;

import com.bitmovin.player.core.source.PlaybackController;
import com.bitmovin.player.core.timing.TimeService;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackServiceProvider implements Factory {
    public final Provider playbackServiceProvider;
    public final Provider timeServiceProvider;

    public PlaybackServiceProvider(Provider playbackServiceProvider, Provider timeServiceProvider) {
        this.playbackServiceProvider = playbackServiceProvider;
        this.timeServiceProvider = timeServiceProvider;
    }

    @Override
    public final Object get() {
        PlaybackController playbackService = (PlaybackController) this.playbackServiceProvider.get();
        TimeService timeService = (TimeService) this.timeServiceProvider.get();
        PlaybackModule.Companion.getClass();
        // Both null checks run before register, so a missing dependency fails with a named
        // NullPointerException before any registration.
        Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        // Registration happens before the return, so the controller handed out has already been
        // passed to register.
        timeService.register(playbackService);
        return playbackService;
    }
}

package lambdas;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import kotlin.jvm.functions.Function0;

/** Plays (true) or pauses (false) once the engine is ready. Runs on the engine's application thread. */
public final class PlayWhenReadyAction implements Function0<Object> {
    public final ExoPlayerWrapper wrapper;
    public final boolean playWhenReady;

    public PlayWhenReadyAction(ExoPlayerWrapper wrapper, boolean playWhenReady) {
        this.wrapper = wrapper;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public Object invoke() {
        // This only sets the flag, and playback starts once the engine is ready, possibly at once.
        wrapper.exoPlayer.setPlayWhenReady(playWhenReady);
        return null;
    }
}

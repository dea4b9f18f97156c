package lambdas;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import kotlin.jvm.functions.Function0;

/** Sets the engine's volume, 0 to 1. Runs on the engine's application thread. */
public final class VolumeAction implements Function0<Object> {
    public final ExoPlayerWrapper wrapper;
    public final float volume;

    public VolumeAction(ExoPlayerWrapper wrapper, float volume) {
        this.wrapper = wrapper;
        this.volume = volume;
    }

    @Override
    public Object invoke() {
        // The value is not clamped here, so keeping it within 0 to 1 is up to the caller.
        wrapper.exoPlayer.setVolume(volume);
        return null;
    }
}

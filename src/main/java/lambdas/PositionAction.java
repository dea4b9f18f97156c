package lambdas;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import kotlin.jvm.functions.Function0;

/** Moves the content position of the current item, in milliseconds. Runs on the engine's application thread. */
public final class PositionAction implements Function0<Object> {
    public final ExoPlayerWrapper wrapper;
    public final long position;

    public PositionAction(ExoPlayerWrapper wrapper, long position) {
        this.wrapper = wrapper;
        this.position = position;
    }

    @Override
    public Object invoke() {
        // Seeking stays in the current item: its index is read first, then the position is applied
        // within it.
        wrapper.exoPlayer.seekTo(wrapper.exoPlayer.getCurrentMediaItemIndex(), position);
        return null;
    }
}

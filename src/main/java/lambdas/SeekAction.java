package lambdas;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import kotlin.jvm.functions.Function0;

/** Seeks to a position (milliseconds) of an item. Runs on the engine's application thread. */
public final class SeekAction implements Function0<Object> {
    public final ExoPlayerWrapper wrapper;
    public final int mediaItemIndex;
    public final long position;

    public SeekAction(ExoPlayerWrapper wrapper, int mediaItemIndex, long position) {
        this.wrapper = wrapper;
        this.mediaItemIndex = mediaItemIndex;
        this.position = position;
    }

    @Override
    public Object invoke() {
        // Unlike PositionAction, this may move to another item, and the position is measured
        // within that item.
        wrapper.exoPlayer.seekTo(mediaItemIndex, position);
        return null;
    }
}

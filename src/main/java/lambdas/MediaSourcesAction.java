/*
 * Wraps one setMediaSources call on the wrapper's engine as a no-argument function, so a caller
 * can run it later on whichever thread it picks; invoke always returns null.
 */
package lambdas;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import kotlin.jvm.functions.Function0;

/** Hands the engine the media sources to play. Runs on the engine's application thread. */
public final class MediaSourcesAction implements Function0<Object> {
    public final ExoPlayerWrapper wrapper;
    public final boolean resetPosition;
    public final java.util.ArrayList mediaSources;

    public MediaSourcesAction(ExoPlayerWrapper wrapper, boolean resetPosition, java.util.ArrayList mediaSources) {
        this.wrapper = wrapper;
        this.resetPosition = resetPosition;
        this.mediaSources = mediaSources;
    }

    @Override
    public Object invoke() {
        // The stored list and flag are passed unchanged, so the list should not be changed between
        // construction and invoke.
        wrapper.exoPlayer.setMediaSources(mediaSources, resetPosition);
        return null;
    }
}

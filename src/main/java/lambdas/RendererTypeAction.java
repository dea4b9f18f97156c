package lambdas;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import kotlin.jvm.functions.Function0;

/** The track type a renderer plays. Runs on the engine's application thread. */
public final class RendererTypeAction implements Function0<Object> {
    public final ExoPlayerWrapper wrapper;
    public final int index;

    public RendererTypeAction(ExoPlayerWrapper wrapper, int index) {
        this.wrapper = wrapper;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // The index must be a valid renderer index of the engine.
        return wrapper.exoPlayer.getRendererType(index);
    }
}

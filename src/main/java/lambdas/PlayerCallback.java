package lambdas;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import cues.CueListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Variant 0: the renderers' text output; each cue they reach is told to the wrapper's cue listeners. */
public final class PlayerCallback implements Function1<Object, Unit> {
    public final ExoPlayerWrapper wrapper;
    public final int variant;

    public PlayerCallback(ExoPlayerWrapper wrapper, int variant) {
        this.wrapper = wrapper;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Object cue) {
        // The cue itself is not passed on, and listeners are only told that a cue arrived.
        for (Object listener : wrapper.cueListeners) {
            ((CueListener) listener).onCue();
        }
        return Unit.INSTANCE;
    }
}

package app.gesture;

import android.view.MotionEvent;
import android.view.View;

/**
 * Recognizes one kind of gesture on its target view; a disabled handler takes no part. Its state
 * runs 0 (undetermined) to 2 (began), then 4 (active) and 5 (ended), or 1 (failed) or 3
 * (cancelled); reset goes back to 0. Subclasses read touches in onTouch and arm their timers
 * there, dropping them in cancelTimeout (on cancel) and cancelTimer (on reset).
 */
public class GestureHandler {
    public static final int STATE_UNDETERMINED = 0;
    public static final int STATE_FAILED = 1;
    public static final int STATE_BEGAN = 2;
    public static final int STATE_CANCELLED = 3;
    public static final int STATE_ACTIVE = 4;
    public static final int STATE_END = 5;

    public View target;
    public boolean isDisabled;
    public int state = STATE_UNDETERMINED;

    /** Reads one touch: the event in the view's coordinates and the one the view received. */
    public void onTouch(MotionEvent currentEvent, MotionEvent sourceEvent) {
    }

    public final void begin() {
        // Only an undetermined handler begins, so calling this again, or after the handler
        // finished, does nothing.
        if (state == STATE_UNDETERMINED) {
            state = STATE_BEGAN;
        }
    }

    /** Moves a handler that has not finished to active; subclasses that end on activation override it. */
    public void onStateChanged(boolean force) {
        // An undetermined handler goes straight to active without passing through began. Failed,
        // cancelled and ended handlers keep their state. force is not read here.
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN) {
            state = STATE_ACTIVE;
        }
    }

    /** onStateChanged under the name the timers' tasks call. */
    public final void activate(boolean force) {
        onStateChanged(force);
    }

    public final void finish() {
        // Only a began or active handler ends, so finishing one still at 0 is ignored.
        if (state == STATE_BEGAN || state == STATE_ACTIVE) {
            state = STATE_END;
        }
    }

    /** finish under the name the timers' tasks call. */
    public final void end() {
        finish();
    }

    public final void fail() {
        // Failed, cancelled and ended are final until reset, so failing an ended handler keeps it
        // ended.
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN || state == STATE_ACTIVE) {
            state = STATE_FAILED;
        }
    }

    public final void cancel() {
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN || state == STATE_ACTIVE) {
            state = STATE_CANCELLED;
            // Timers are dropped only when the state actually turns to cancelled.
            cancelTimeout();
        }
    }

    /** What DelayedHandlerTask runs when a handler's wait runs out: it fails. */
    public final void handleTimeout() {
        fail();
    }

    public void cancelTimeout() {
    }

    public void cancelTimer() {
    }

    public void reset() {
        // Timers are dropped before the state returns to 0, whatever state the handler was in.
        cancelTimer();
        state = STATE_UNDETERMINED;
    }
}

package app.gesture;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LongPressGestureHandlerTest {

    /** A view that hands its touches to the handler, as the gesture handler's root view does. */
    private static View viewFor(LongPressGestureHandler handler) {
        View view = new View(RuntimeEnvironment.getApplication());
        // The handler needs its view as target before touches arrive.
        handler.target = view;
        view.setOnTouchListener((v, event) -> {
            handler.onTouch(event, event);
            return true;
        });
        return view;
    }

    private static void touch(View view, int action, float x, float y) {
        // A single pointer at time 0.
        MotionEvent event = MotionEvent.obtain(0L, 0L, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aFlingFarEnoughRightActivatesAndEndsWithinItsTime() {
        LongPressGestureHandler fling = new LongPressGestureHandler();
        View view = viewFor(fling);
        // Down begins the gesture and starts its timeout.
        touch(view, MotionEvent.ACTION_DOWN, 100f, 50f);
        assertEquals(GestureHandler.STATE_BEGAN, fling.state);

        // 160 px of travel is not yet past the tolerance, 161 is.
        touch(view, MotionEvent.ACTION_MOVE, 260f, 50f);
        assertEquals(GestureHandler.STATE_BEGAN, fling.state);
        touch(view, MotionEvent.ACTION_MOVE, 261f, 50f);
        // Past the tolerance in the default rightward direction, one move both activates and ends
        // the gesture.
        assertEquals(GestureHandler.STATE_END, fling.state);

        // The timeout was dropped, so it does not fail the finished fling.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertEquals(GestureHandler.STATE_END, fling.state);
    }

    @Test
    public void itFailsThroughTaskRunnerKind12WhenItsTimeRunsOutOrOnAShortLift() {
        LongPressGestureHandler slow = new LongPressGestureHandler();
        View view = viewFor(slow);
        touch(view, MotionEvent.ACTION_DOWN, 100f, 50f);
        // Leftward travel does not count for the default rightward direction.
        touch(view, MotionEvent.ACTION_MOVE, -200f, 50f);
        // The limit is 800 ms: at 799 it is still waiting.
        ShadowLooper.idleMainLooper(799, TimeUnit.MILLISECONDS);
        assertEquals(GestureHandler.STATE_BEGAN, slow.state);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(GestureHandler.STATE_FAILED, slow.state);

        LongPressGestureHandler lifted = new LongPressGestureHandler();
        view = viewFor(lifted);
        touch(view, MotionEvent.ACTION_DOWN, 100f, 50f);
        // Lifting after only 50 px of travel fails the gesture.
        touch(view, MotionEvent.ACTION_UP, 150f, 50f);
        assertEquals(GestureHandler.STATE_FAILED, lifted.state);

        // reset brings back one pointer and the rightward direction.
        lifted.edgeMask = 2;
        lifted.reset();
        assertEquals(GestureHandler.STATE_UNDETERMINED, lifted.state);
        // 1 is the rightward default.
        assertEquals(1, lifted.edgeMask);
    }
}

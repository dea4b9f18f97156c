/*
 * Posts two DelayedHandlerTasks for 300 ms on the main looper: one for a GestureHandler still in
 * its began state and one for a handler that finishes before the delay. The Robolectric looper is
 * advanced by hand, first to show nothing changes before the delay and then that only the waiting
 * handler fails once it elapses. reset then returns the failed handler to its undetermined state.
 */
package app.gesture;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DelayedHandlerTaskTest {

    @Test
    public void theDelayedTaskFailsAHandlerStillWaitingOnly() {
        GestureHandler waiting = new GestureHandler();
        waiting.begin();
        GestureHandler finished = new GestureHandler();
        finished.begin();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedHandlerTask(0, waiting), 300);
        handler.postDelayed(new DelayedHandlerTask(1, finished), 300);
        finished.activate(false);
        // finished reaches its end state before the delay runs out, and the task leaves that state
        // alone.
        finished.end();

        // One millisecond short of the 300 ms delay, the task has not run yet.
        ShadowLooper.idleMainLooper(299, TimeUnit.MILLISECONDS);
        assertEquals(GestureHandler.STATE_BEGAN, waiting.state);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(GestureHandler.STATE_FAILED, waiting.state);
        assertEquals(GestureHandler.STATE_END, finished.state);

        waiting.reset();
        assertEquals(GestureHandler.STATE_UNDETERMINED, waiting.state);
    }
}

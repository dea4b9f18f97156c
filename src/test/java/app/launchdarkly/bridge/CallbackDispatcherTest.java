/*
 * Runs under Robolectric at SDK 35 so that the Android View and window-insets classes work. Each
 * test builds a CallbackDispatcher of one kind and calls the method for that kind: the analytics
 * listener call, the string-to-flag-value function, the queue exception handler and the insets
 * listener.
 */
package app.launchdarkly.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.launchdarkly.sdk.LDValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The callbacks folded into CallbackDispatcher: the analytics events, the string value, the queue's exception, the insets. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CallbackDispatcherTest {

    @Test
    public void theAnalyticsEventOfEachKindReachesItsListenerMethod() {
        // Records the order of the calls, which the final assertion compares.
        List<String> heard = new ArrayList<>();
        AnalyticsListener listener = new AnalyticsListener() {
            @Override public void v() { heard.add("v"); }
            @Override public void D() { heard.add("D"); }
            @Override public void C() { heard.add("C"); }
            @Override public void H0() { heard.add("H0"); }
        };
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(1000);
        // Kinds 0, 1, 2 and 7 should select v, D, C and H0 in that order. Each dispatcher gets the
        // same event time and the same 5000.
        for (int kind : new int[] {0, 1, 2, 7}) {
            new CallbackDispatcher(eventTime, 5000, kind).invoke(listener);
        }
        assertEquals(List.of("v", "D", "C", "H0"), heard);
    }

    @Test
    public void aStringBecomesItsFlagValueAndAQueueExceptionIsRethrown() {
        // The expected value is built by the same LDValue.k call, so the check depends on equals
        // rather than on identity.
        assertEquals(LDValue.k("dark"), new CallbackDispatcher(3).apply("dark"));
        Exception failure = new IllegalStateException("queue failed");
        // The exception is not thrown as it stands: the RuntimeException that comes out carries it
        // as its cause.
        RuntimeException rethrown = assertThrows(RuntimeException.class, () -> new CallbackDispatcher(0).handleException(failure));
        assertSame(failure, rethrown.getCause());
    }

    @Test
    public void theTopInsetIsDroppedAndTheOthersKept() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Only the status-bar insets are set, with 63 in the top slot of Insets.of(left, top,
        // right, bottom).
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(5, 63, 7, 2)).build();
        WindowInsetsCompat result = new CallbackDispatcher(0).onApplyWindowInsets(view, insets);
        // Left 5, right 7 and bottom 2 are kept, while top 63 becomes 0.
        assertEquals(Insets.of(5, 0, 7, 2), result.getInsets(WindowInsetsCompat.Type.statusBars()));
    }
}

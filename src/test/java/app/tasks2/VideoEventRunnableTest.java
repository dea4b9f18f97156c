/*
 * Checks that VideoEventRunnable, posted on a main-looper Handler, calls the dispatcher's listener
 * with the DecoderCounters it was given. The kind number picks the method: kind 1 reaches the u
 * override and kind 0 reaches the s override.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.exoplayer.DecoderCounters;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The video renderer's decoder events, posted to the dispatcher's handler as the renderer posts them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VideoEventRunnableTest {

    @Test
    public void kind0TellsTheListenerTheDecoderIsDisabledAndOthersEnabled() {
        List<String> heard = new ArrayList<>();
        DecoderCounters counters = new DecoderCounters();
        VideoRendererEventListener.EventDispatcher dispatcher = new VideoRendererEventListener.EventDispatcher(new VideoRendererEventListener() {
            // Each override compares the argument by identity with the counters the test created,
            // so any other instance shows up as "other counters".
            @Override public void s(DecoderCounters c) { heard.add(c == counters ? "disabled" : "other counters"); }
            @Override public void u(DecoderCounters c) { heard.add(c == counters ? "enabled" : "other counters"); }
        });
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new VideoEventRunnable(dispatcher, counters, 1));
        handler.post(new VideoEventRunnable(dispatcher, counters, 0));
        // Runs both posted runnables in the order they were posted, so the expected list follows
        // the post order: kind 1 first, then kind 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("enabled", "disabled"), heard);
    }
}

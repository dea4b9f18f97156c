/*
 * Runs RunnableTask with different targets and kind numbers and checks the side effect of each.
 * The cases are App Set ID clean-up in shared preferences, a download-finished message posted to a
 * Handler, a batch of deferred releases, and an inactivity check that clears a frame cache.
 * ConstrainedExecutor is also shown running queued work inline. The last test covers a
 * feature-usage report built by x4_2 and logged through z1_2. Work posted to the main looper is
 * flushed with Robolectric's idle before any assertion.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import appset.AppSetIdCleanup;

import cacheimpl.ClearableFrameCache;

import com.google.android.gms.internal.cast.c2_2;
import com.google.android.gms.internal.cast.n1_2;
import com.google.android.gms.internal.cast.x4_2;
import com.google.android.gms.internal.cast.z1_2;

import animation.InactivityCheckingBackend;
import controller.ReleasableController;
import executor.ConstrainedExecutor;
import release.DeferredReleaser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** RunnableTask's App Set ID clean-up, download notice, executor and release roles, and the Cast feature usage report. */
@RunWith(RobolectricTestRunner.class)
public class RunnableTaskTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anAppSetIdUnusedFor390DaysIsClearedAndARecentOneKept() {
        SharedPreferences preferences = context.getSharedPreferences("app_set_id_storage", 0);
        // Last used ten seconds ago, well inside the limit, so the stored id survives the
        // clean-up.
        preferences.edit().putString("app_set_id", "id-1").putLong("app_set_id_last_used_time", System.currentTimeMillis() - 10_000L).commit();
        new RunnableTask(new AppSetIdCleanup(context)).run();
        assertEquals("id-1", preferences.getString("app_set_id", null));

        // 390 days is 390 × 86,400,000 = 33,696,000,000 ms. One millisecond more puts the last use
        // just past the limit, so both the id and its timestamp key are removed.
        preferences.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 33_696_000_001L).commit();
        new RunnableTask(new AppSetIdCleanup(context)).run();
        assertFalse(preferences.contains("app_set_id"));
        assertFalse(preferences.contains("app_set_id_last_used_time"));
    }

    @Test
    public void aFinishedDownloadIsToldToItsHandlerAsMessage1314() {
        List<Message> received = new ArrayList<>();
        DownloadRequest request = new DownloadRequest("t", DownloadRequest.ResponseType.FILE_STORAGE, "/tmp/x");
        // Message.obtain copies each message, because the looper recycles the original after
        // dispatch.
        request.handler = new Handler(Looper.getMainLooper(), message -> received.add(Message.obtain(message)));
        request.downloadManagerId = 42L;
        new RunnableTask(request, 0).run();
        // The posted message is delivered only when the main looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1314, received.get(0).what);
        assertEquals(42L, received.get(0).getData().getLong("downloadManagerId"));
    }

    @Test
    public void workersRunTheQueueReleasesAreDoneInABatchAndAnIdleCacheIsCleared() throws Exception {
        List<String> ran = new ArrayList<>();
        // With Runnable::run as the backing executor, each worker runs inline on the caller's
        // thread. Both tasks have therefore finished before execute returns, and no worker is left
        // pending.
        ConstrainedExecutor executor = new ConstrainedExecutor("decode", 1, Runnable::run, new LinkedBlockingQueue());
        executor.execute(() -> ran.add("first"));
        executor.execute(() -> ran.add("second"));
        assertEquals(2, ran.size());
        assertEquals(0, executor.pendingWorkers.get());

        DeferredReleaser releaser = new DeferredReleaser();
        ReleasableController controller = () -> ran.add("released");
        releaser.scheduleDeferredRelease(controller);
        // Kind 5 processes the scheduled releases. The controller appends "released" after the two
        // executor entries, and both release lists end up empty.
        new RunnableTask(releaser, 5).run();
        assertEquals("released", ran.get(2));
        assertTrue(releaser.pendingReleasables.isEmpty() && releaser.releasablesToProcess.isEmpty());

        ClearableFrameCache cache = new ClearableFrameCache();
        cache.frames.put(0, "frame");
        long[] now = {1000L};
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // The array lets the test move the clock. With last activity at 0, a check at 1000 ms
        // keeps the frame and schedules another check. A check at 2500 ms, past the 2000 given
        // here, clears the cache.
        InactivityCheckingBackend backend = new InactivityCheckingBackend((clock.MonotonicClock) () -> now[0], scheduler, cache, 2000L, 60_000L);
        backend.lastActiveTime = 0L;
        new RunnableTask(backend, 6).run();
        assertEquals(1, cache.frames.size());
        assertTrue(backend.inactivityCheckScheduled);

        now[0] = 2500L;
        new RunnableTask(backend, 6).run();
        assertTrue(cache.frames.isEmpty());
        // Stops the scheduler so the re-armed inactivity check does not outlive the test.
        scheduler.shutdownNow();
    }

    @Test
    public void castFeatureUsageIsReportedOnceADayWithItsTimestampsMoved() {
        SharedPreferences preferences = context.getSharedPreferences("cast_features", 0);
        // A detected timestamp for feature 7 is stored before the run. The report moves it under
        // the reported key and removes the detected key.
        preferences.edit().putLong("feature_usage_timestamp_detected_feature_7", 123L).commit();
        z1_2 logger = new z1_2();
        x4_2 tracker = new x4_2(logger, preferences, "app-id");
        tracker.f.add(new n1_2(7));
        new RunnableTask(tracker, 28).run();

        // The first logged entry holds the c2_2 report at index 0 and the number 243 at index 1.
        assertEquals(243, logger.logged.get(0)[1]);
        assertEquals("app-id", ((c2_2) logger.logged.get(0)[0]).report.usage.applicationId);
        assertEquals(123L, preferences.getLong("feature_usage_timestamp_reported_feature_7", 0));
        assertFalse(preferences.contains("feature_usage_timestamp_detected_feature_7"));
        // The time stored as the last report must equal the tracker's h value.
        assertEquals(tracker.h, preferences.getLong("feature_usage_last_report_time", 0));

        // An immediate second run logs nothing new, because the stored last report time is too
        // recent.
        new RunnableTask(tracker, 28).run();
        assertEquals(1, logger.logged.size());
    }
}

/*
 * Checks DispatchRunnable's kinds 0, 3, 7, 11, 15, 16, 17 and one unknown kind against recording
 * targets. Most actions are posted to the paused main looper through postAndRun and drained at
 * once; the failure cases call run() directly so that exceptions stay on the test thread. Handle
 * records what a task's CompletionHandle receives. The last test uses a real waiter thread to show
 * that the unknown kind signals a condition and releases its lock.
 */
package androidx.room;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import callbacks.NamedCallbackHandler;

import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import events.IntentWorkService;
import events.NamedTaskRunner;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playback.PeriodEventDispatcher;

import room.QueryInterceptorDatabase;

import taskapi.CompletionHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** DispatchRunnable's actions, posted on the main looper as their callers post them, reach their targets. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    private static void postAndRun(Runnable action) {
        // Posting and then idling runs the action on the main looper before the helper returns, so
        // assertions can follow immediately.
        new Handler(Looper.getMainLooper()).post(action);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records the outcome a task's handle gets. */
    private static final class Handle implements CompletionHandle {
        /**
         * Each complete call adds its result, so a null result shows up as one null entry.
         */
        final List<Object> completed = new ArrayList<>();
        Exception failed;

        @Override
        public void complete(Object result) {
            completed.add(result);
        }

        @Override
        public void fail(Exception error) {
            failed = error;
        }
    }

    @Test
    public void postedActionsReachTheirTargets() {
        // kind 0: a statement and its arguments reach the database's query callback
        List<String> queries = new ArrayList<>();
        // The expected text shows that the arguments reach the callback in list form, printed as
        // "[7, play]".
        QueryInterceptorDatabase db = new QueryInterceptorDatabase((sql, args) -> queries.add(sql + " " + args));
        postAndRun(new DispatchRunnable(0, "INSERT INTO events VALUES (?, ?)", db, new Object[] {7, "play"}));
        assertEquals(Arrays.asList("INSERT INTO events VALUES (?, ?) [7, play]"), queries);

        // kind 3: the period's event, read when the action runs, goes to the dispatcher's listener
        List<Object> periodEvents = new ArrayList<>();
        MediaSource.MediaPeriodId period = new MediaSource.MediaPeriodId("period-1");
        String[] info = {"built"};
        DispatchRunnable periodEvent = new DispatchRunnable(
                new PeriodEventDispatcher((eventInfo, id) -> periodEvents.add(eventInfo + "@" + id.periodUid)),
                (media.PlaybackEventSource) () -> info[0], period, 3);
        // The value changes after the action is built and before it runs, so "sent" can only
        // appear if it is read at run time.
        info[0] = "sent";
        postAndRun(periodEvent);
        assertEquals(Arrays.asList("sent@period-1"), periodEvents);

        // kind 7: the downstream format goes to the listener with the dispatcher's window and period
        MediaSourceEventListener.EventDispatcher dispatcher = new MediaSourceEventListener.EventDispatcher();
        // The test sets a to 2 and b to the period, and the listener is expected to receive 2 and
        // "period-1".
        dispatcher.a = 2;
        dispatcher.b = period;
        List<Object> formats = new ArrayList<>();
        MediaSourceEventListener listener = new MediaSourceEventListener() {
            @Override
            public void a0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
                formats.add(windowIndex + ":" + mediaPeriodId.periodUid);
            }
        };
        // The load data passed here is null; the listener records only the window index and the
        // period.
        postAndRun(new DispatchRunnable(dispatcher, listener, null, 7));
        assertEquals(Arrays.asList("2:period-1"), formats);

        // kind 17: the named task goes to the runner's handler, then its completion is called
        List<String> handled = new ArrayList<>();
        int[] done = {0};
        NamedTaskRunner runner = new NamedTaskRunner((NamedCallbackHandler) (name, completion) -> handled.add(name));
        // The completion counter lets the test check that it was called exactly once after the
        // handler.
        postAndRun(new DispatchRunnable(17, "sync", runner, (callbacks.CompletionCallback) () -> done[0]++));
        assertEquals(Arrays.asList("sync"), handled);
        assertEquals(1, done[0]);
    }

    @Test
    public void castTrackSelectionKeepsTheTracksItDoesNotSelect() {
        CastContext castContext = new CastContext();
        castContext.deviceFound(new CastDevice("Living room"));
        RemoteMediaClient receiver = castContext.startSession().getRemoteMediaClient();
        // The receiver reports that it is playing with active tracks 1 and 5, where 5 is the
        // English text track.
        receiver.receiverReports(MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.IDLE_REASON_NONE, 0L, new long[] {1, 5}, 1);
        List<MediaTrack> selectable = Arrays.asList(
                new MediaTrack(5, MediaTrack.TYPE_TEXT, "en.vtt", "English", "en"),
                new MediaTrack(6, MediaTrack.TYPE_TEXT, "de.vtt", "Deutsch", "de"));
        // Every status maps to the same two selectable text tracks.
        kotlin.jvm.functions.Function1<Object, Iterable<MediaTrack>> allSelectable = status -> selectable;
        com.bitmovin.player.core.g.e_2 tracks = new com.bitmovin.player.core.g.e_2(castContext);

        // Selecting "6" replaces text track 5 with 6 and keeps track 1, which is not among the
        // selectable tracks.
        postAndRun(new DispatchRunnable(11, "6", tracks, allSelectable));
        assertArrayEquals(new long[] {1, 6}, receiver.getMediaStatus().getActiveTrackIds());

        // a non-numeric id leaves only the tracks it does not select
        postAndRun(new DispatchRunnable(11, "off", tracks, allSelectable));
        // The active track list shrinks to 1, the only id outside the selectable list.
        assertArrayEquals(new long[] {1}, receiver.getMediaStatus().getActiveTrackIds());
    }

    @Test
    public void failuresStillCompleteTheirTasks() {
        // kind 17: a failing handler goes to onError, and the completion is still called
        List<Exception> errors = new ArrayList<>();
        int[] done = {0};
        IllegalStateException refused = new IllegalStateException("refused");
        // The handler throws for every name, so onError is reached every time.
        NamedTaskRunner runner = new NamedTaskRunner((NamedCallbackHandler) (name, completion) -> {
            throw refused;
        }) {
            @Override
            public void onError(Exception e) {
                errors.add(e);
            }
        };
        // run() is called directly so that any exception stays on the test thread.
        new DispatchRunnable(17, "sync", runner, (callbacks.CompletionCallback) () -> done[0]++).run();
        assertEquals(Arrays.asList(refused), errors);
        assertEquals(1, done[0]);

        // kind 15: a call that throws fails the handle instead of escaping
        Handle deferred = new Handle();
        java.util.concurrent.Callable<Object> throwing = () -> {
            throw refused;
        };
        // Runnable::run executes the callable inline, so its throw reaches the handle's fail
        // before run() returns.
        new DispatchRunnable(throwing, (java.util.concurrent.Executor) Runnable::run, deferred, 15).run();
        assertSame(refused, deferred.failed);

        // kind 16: the intent's handle completes even when handling throws, and the error escapes
        Handle intentHandle = new Handle();
        IntentWorkService service = new IntentWorkService() {
            @Override
            public void handleIntent(Intent intent) {
                throw refused;
            }
        };
        try {
            // A null intent is enough here, because the service throws whatever it receives.
            new DispatchRunnable(16, null, service, intentHandle).run();
            fail("the handler's error escapes");
        } catch (IllegalStateException expected) {
            assertSame(refused, expected);
        }
        // The handle got complete(null) exactly once, even though handling threw.
        assertEquals(Arrays.asList((Object) null), intentHandle.completed);
    }

    @Test
    public void anUnknownKindSignalsItsWaiterOnce() throws Exception {
        ReentrantLock lock = new ReentrantLock();
        Condition condition = lock.newCondition();
        Ref.BooleanRef signalled = new Ref.BooleanRef();
        // The waiter loops on the flag, so a spurious wakeup or a signal sent before it waits
        // cannot leave it stuck.
        Thread waiter = new Thread(() -> {
            lock.lock();
            try {
                while (!signalled.element) {
                    condition.await();
                }
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            } finally {
                lock.unlock();
            }
        });
        waiter.start();
        // Kind 99 is not a known kind; posting it sets the flag and signals the condition while
        // holding the lock.
        DispatchRunnable signal = new DispatchRunnable(lock, signalled, condition, 99);
        postAndRun(signal);
        // The join waits at most five seconds, so a missed signal fails the test instead of
        // hanging it.
        waiter.join(5_000);
        assertFalse(waiter.isAlive());
        assertTrue(signalled.element);
        // A second run, with no thread waiting, must still release the lock.
        postAndRun(signal);
        assertFalse(lock.isLocked());
    }
}

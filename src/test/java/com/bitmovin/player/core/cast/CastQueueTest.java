/*
 * Tests two things: MediaQueueWrapper reading items from a queue holding film then clip, and the
 * CastManager built by CastManagerFactory reporting session changes to its changeListener. Each
 * fetch reports through a QueueItemContinuation that wraps a Caller. The caller's results appear
 * only after the main looper runs, so the tests drain it with idle or step it with runOneTask.
 * Every wrapper test closes its wrapper at the end.
 */
package com.bitmovin.player.core.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.base.internal.util.MainScopeProvider;
import com.bitmovin.player.casting.BitmovinCastManager;
import com.bitmovin.player.core.eventbus.EventBusProvider;
import com.bitmovin.player.core.source.SourceProvider;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import casttasks.QueueItemContinuation;
import dagger.internal.InstanceFactory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The receiver's queue (MediaQueueWrapper over the Cast framework's MediaQueue, its stand-in holding
 * the receiver's items) and the cast manager's change listener (CastStateObserver).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CastQueueTest {
    /**
     * The queue holds these two in order, so index 0 is film, index 1 is clip and index 2 is
     * outside the queue.
     */
    private final MediaInfo film = new MediaInfo("http://127.0.0.1/media/film.mp4", "Film", MediaInfo.STREAM_TYPE_BUFFERED, List.of());
    private final MediaInfo clip = new MediaInfo("http://127.0.0.1/media/clip.mp4", "Clip", MediaInfo.STREAM_TYPE_BUFFERED, List.of());
    private final ec.d_2 queue = new ec.d_2(List.of(film, clip));

    /** The caller's side of a fetch: the results it was resumed with. */
    private static final class Caller implements Continuation<Object> {
        /**
         * One entry per resumeWith call. A fetch that resumed twice would show a size of 2, which
         * the single-result checks would catch.
         */
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            // The caller brings no dispatcher of its own; all scheduling comes from the wrapper's
            // main scope.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fetchWaitsForAnItemTheQueueHasNotFetched() {
        // The item count of 2 is read from the queue's two MediaInfo items.
        MediaQueueWrapper wrapper = new MediaQueueWrapper(queue, new MainScopeProvider());
        assertEquals(2, wrapper.getItemCount());

        Caller caller = new Caller();
        // An item not yet fetched must suspend the call. Nothing reaches the caller until the
        // looper runs; after that the caller holds clip exactly once.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), wrapper.i(1, new QueueItemContinuation(caller)));
        assertTrue(caller.results.isEmpty());
        idle();
        assertEquals(List.of(clip), caller.results);

        // fetched once, the item is there at once
        Caller again = new Caller();
        // The second fetch of index 1 must yield the same clip after one drain.
        wrapper.i(1, new QueueItemContinuation(again));
        idle();
        assertEquals(List.of(clip), again.results);
        wrapper.close();
    }

    @Test
    public void noItemOutsideTheQueue() {
        MediaQueueWrapper wrapper = new MediaQueueWrapper(queue, new MainScopeProvider());
        Caller caller = new Caller();
        // Index 2 is one past the last of two items. The caller must be resumed exactly once, with
        // null.
        wrapper.i(2, new QueueItemContinuation(caller));
        idle();
        assertEquals(1, caller.results.size());
        assertNull(caller.results.get(0));
        wrapper.close();
    }

    @Test
    public void closeEndsAWaitingFetchAndLeavesTheQueue() {
        MediaQueueWrapper wrapper = new MediaQueueWrapper(queue, new MainScopeProvider());
        Caller caller = new Caller();
        // Index 0 has not been fetched before, so this fetch has to wait.
        wrapper.i(0, new QueueItemContinuation(caller));
        // the fetch asks for the item and waits
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Closing while the fetch waits must still resume the caller, with null rather than film.
        wrapper.close();
        idle();
        assertEquals(1, caller.results.size());
        assertNull(caller.results.get(0));
        assertFalse(queue.n.contains(wrapper));
    }

    @Test
    public void queueIsReadOnTheMainThreadOnly() throws Exception {
        MediaQueueWrapper wrapper = new MediaQueueWrapper(queue, new MainScopeProvider());
        // getItemCount runs on a worker thread instead of the main thread. Future.get wraps what
        // it threw in an ExecutionException, whose cause must be IllegalStateException.
        Future<Integer> count = Executors.newSingleThreadExecutor().submit(wrapper::getItemCount);
        Exception error = assertThrows(Exception.class, count::get);
        assertTrue(error.getCause() instanceof IllegalStateException);
        wrapper.close();
    }

    @Test
    public void castManagerTellsItsChangeListenerOfEachSession() {
        // The shared CastContext; the test drives sessions through it directly.
        CastContext castContext = BitmovinCastManager.getInstance().getCastContext();
        // Any source lookup throws, so the test passes only if these session changes look up no
        // source.
        SourceProvider sources = sourceId -> {
            throw new NoSuchElementException(sourceId);
        };
        // The factory takes its dependencies as InstanceFactory providers. The cast to CastManager
        // gives access to changeListener.
        CastManager castManager = (CastManager) new CastManagerFactory(InstanceFactory.create(castContext),
                new EventBusProvider(InstanceFactory.create(new Handler(Looper.getMainLooper()))),
                InstanceFactory.create(sources)).get();
        List<String> heard = new ArrayList<>();
        // Each call records isCasting and the session info at that moment.
        castManager.changeListener = () -> {
            heard.add(castManager.isCasting() + " " + castManager.getSessionInfo());
            return Unit.INSTANCE;
        };

        // Finding a device adds no entry. Starting the session adds casting true with the device
        // name, and ending it adds false with empty session info.
        castContext.deviceFound(new CastDevice("Living Room TV"));
        castContext.startSession();
        castContext.getSessionManager().endCurrentSession(true);
        assertEquals(List.of("true {deviceName=Living Room TV}", "false {}"), heard);
        castManager.dispose();
    }
}

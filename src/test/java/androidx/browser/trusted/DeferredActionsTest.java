/*
 * Posts d_2 actions of kinds 2, 4, 12, 13, 17, 9, 10 and 21 the way their callers would, and
 * checks that each one reaches its target. Actions posted to the main looper wait in the paused
 * queue until runMainLooper drains it, so each test can first assert that nothing has happened
 * yet. The notifee test deletes rows through a shared statement on NotifeeCoreDatabase.b against
 * an in-memory WorkDataDatabase. The audio test replaces DefaultAudioSink's static executor, so it
 * leaves that static state changed for later tests.
 */
package androidx.browser.trusted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.res.ResourcesCompat;
import androidx.room.Room;
import androidx.room.SharedSQLiteStatement;
import androidx.room.TransactionExecutor;

import app.holder.TaggedValue;
import app.notifee.core.database.NotifeeCoreDatabase;

import auth.AuthErrorHandler;
import auth.AuthState;

import callback.RequestCallback;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.request.internal.a_2;
import com.auth0.android.request.internal.i_2;
import com.bitmovin.media3.common.util.ConditionVariable;
import com.bitmovin.media3.common.util.NetworkTypeObserver;
import com.bitmovin.media3.exoplayer.audio.DefaultAudioSink;
import com.google.android.gms.internal.pal.da_2;

import data.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The deferred actions of d_2, posted as their callers post them, reaching their targets. */
@RunWith(RobolectricTestRunner.class)
public class DeferredActionsTest {

    private static void runMainLooper() {
        // The main looper in Robolectric stays paused, so posted messages wait; idle() runs every
        // queued message on the test thread, in posting order.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void actionsPostedToTheMainLooperReachTheirTargets() {
        Handler main = new Handler(Looper.getMainLooper());
        List<Object> reached = new ArrayList<>();
        ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                reached.add(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                reached.add(reason);
            }
        };
        // With Runnable::run as its executor, the transaction executor runs each transaction
        // inline, so the kind 4 action finishes within the looper drain.
        TransactionExecutor transactions = new TransactionExecutor(Runnable::run);
        Activity signIn = Robolectric.buildActivity(Activity.class).create().get();
        // AuthState.listener is static; a fresh da_2 is put in place so the failure it receives
        // can be read back afterwards.
        AuthState.listener = new da_2();
        // The "a0.authentication_canceled" code is the cancelled sign-in error that the kind 12
        // handler receives.
        AuthenticationException cancelled = new AuthenticationException("a0.authentication_canceled");

        main.post(new d_2(2, fontCallback, Typeface.MONOSPACE));
        main.post(new d_2(4, (Runnable) () -> reached.add("transaction"), transactions));
        main.post(new d_2(12, new AuthErrorHandler(signIn), cancelled));
        NetworkTypeObserver observer = new NetworkTypeObserver();
        observer.networkType = 2;
        // networkType 2 is the value the listener is expected to receive, which makes the integer
        // 2 the last entry of reached.
        main.post(new d_2(17, observer, (NetworkTypeObserver.Listener) reached::add));
        // Nothing has run yet because the looper has not been drained.
        assertTrue(reached.isEmpty());
        runMainLooper();

        // Entries follow posting order: the font, the transaction, then the network type; the kind
        // 12 action adds nothing to reached.
        assertEquals(Arrays.asList(Typeface.MONOSPACE, "transaction", 2), reached);
        // the listener hears of the failure, then the sign-in activity closes
        assertSame(cancelled, AuthState.listener.failure);
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void anAuthRequestRunsAndHandsItsOutcomeToTheCallbackOnTheMainThread() {
        List<Object> outcomes = new ArrayList<>();
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // A result that arrives off the main looper is recorded as a different string, so
                // the final assertion also checks the thread.
                outcomes.add(Looper.myLooper() == Looper.getMainLooper() ? result : "off the main thread");
            }

            @Override
            public void onFailure(Auth0Exception error) {
                outcomes.add(error.getMessage());
            }
        };
        i_2 threadSwitcher = new i_2();

        // Each kind 13 action runs at once on the test thread, but its outcome is expected to wait
        // for the main looper.
        new d_2(13, new a_2(threadSwitcher, () -> "credentials"), callback).run();
        new d_2(13, new a_2(threadSwitcher, () -> {
            throw new AuthenticationException("invalid_grant");
        }), callback).run();
        // No outcome has arrived before the drain, so neither callback was called inline.
        assertTrue(outcomes.isEmpty());
        runMainLooper();

        // The success value comes first, then the failure, recorded by its message
        // "invalid_grant".
        assertEquals(Arrays.asList("credentials", "invalid_grant"), outcomes);
    }

    @Test
    public void notifeeWorkDataIsDeletedByIdOnTheDatabaseExecutor() throws Exception {
        // allowMainThreadQueries lets the test insert and read on its own thread, while the
        // deletes run on NotifeeCoreDatabase.b.
        WorkDataDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WorkDataDatabase.class)
                .allowMainThreadQueries().build();
        for (String id : new String[] {"a", "b", "c", "d"}) {
            // Four rows, with ids "a" to "d" and the same data.
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO work_data (id, data) VALUES (?, ?)", new Object[] {id, "{}"});
        }
        // The one DELETE statement is shared by both actions, and each action binds its own id.
        SharedSQLiteStatement deleteOne = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM work_data WHERE id = ?";
            }
        };
        TaggedValue dao = new TaggedValue(new Task(db, deleteOne), 0);

        // kind 9 as notifee's task dispatcher posts it: the listed ids; kind 10: one id
        NotifeeCoreDatabase.b.submit(new d_2(9, dao, Arrays.asList("a", "c", null))).get();
        NotifeeCoreDatabase.b.submit(new d_2(10, dao, "d")).get();

        try (Cursor rows = db.getOpenHelper().getReadableDatabase().query("SELECT id FROM work_data")) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            // Only "b" is left: kind 9 removed "a" and "c", and kind 10 removed "d".
            assertEquals("b", rows.getString(0));
        }
        db.close();
    }

    @Test
    public void aReleasedAudioTrackOpensItsConditionAndTheLastReleaseStopsTheSharedExecutor() {
        // A new single-thread executor, with i0 set to 2, so the test expects h0 to survive the
        // first release and to be cleared and shut down after the second.
        DefaultAudioSink.h0 = Executors.newSingleThreadExecutor();
        DefaultAudioSink.i0 = 2;
        ExecutorService shared = DefaultAudioSink.h0;
        ConditionVariable first = new ConditionVariable();
        ConditionVariable second = new ConditionVariable();

        new d_2(21, track(), first).run();
        assertTrue(first.isOpen());
        // After the first release the shared executor is still in place.
        assertSame(shared, DefaultAudioSink.h0);
        new d_2(21, track(), second).run();
        assertTrue(second.isOpen());
        assertNull(DefaultAudioSink.h0);
        // The second release clears the static and shuts the executor down.
        assertTrue(shared.isShutdown());
    }

    /**
     * Each call builds a new streaming track (stereo, 16-bit PCM, 44100 Hz, 4096-byte buffer) for
     * a kind 21 action to release.
     */
    private static AudioTrack track() {
        return new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
    }
}

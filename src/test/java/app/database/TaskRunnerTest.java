/*
 * Each test drives one kind of task runner or dispatcher against real stores under Robolectric and
 * checks what ends up stored or scheduled. The first test builds an in-memory SQLite event store,
 * runs a kind-0 TaskRunner and records every reschedule through a lambda scheduler. The second
 * test checks two things: that a kind-6 runner writes a preferences-backed queue, and that a
 * kind-4 CallbackDispatcher groups cursor rows by id. The third test sends App Check tokens
 * through kind-0 CallbackDispatchers and DispatchRunnables 16 and 17, then reads back the cached
 * token, the next refresh time and the stored preferences.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import app.task.PreferencesQueue;
import app.tasks2.DispatchRunnable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import runtime.ContextRecord;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    @Test
    public void kind0ReschedulesEachStoredContextThatHasEventsUnderTheLock() {
        SQLiteDatabase database = SQLiteDatabase.create(null);
        // Contexts 1 and 3 have events and context 2 has none, so only 'cct' and 'fl' should be
        // rescheduled. Context 3 has two events but must still be scheduled once.
        database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        database.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, NULL), (2, 'idle', 0, NULL), (3, 'fl', 1, NULL)");
        database.execSQL("INSERT INTO events (context_id) VALUES (1), (3), (3)");
        eb.SqlEventStore store = new eb.SqlEventStore(database);
        List<String> scheduled = new ArrayList<>();
        WorkScheduler scheduler = (context, attempt, force) ->
                scheduled.add(((ContextRecord) context).backendName + " " + attempt + " " + force);

        // Runnable::run executes each submitted task on the calling thread, so every reschedule
        // has happened by the time run() returns.
        new TaskRunner(new ComponentBundle(Runnable::run, store, scheduler, store), 0).run();

        // The store's row order is not asserted, so the list is sorted before it is compared.
        scheduled.sort(null);
        assertEquals(List.of("cct 1 false", "fl 1 false"), scheduled);
    }

    @Test
    public void kind6JoinsTheQueueIntoItsPreferenceAndTheDispatcherGroupsMetadataRows() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("queue", Context.MODE_PRIVATE);
        PreferencesQueue queue = new PreferencesQueue(preferences, "topics", ",");
        ((java.util.ArrayDeque<String>) queue.queue).add("a");
        ((java.util.ArrayDeque<String>) queue.queue).add("b");
        new TaskRunner(queue, 6).run();
        // Each item is followed by the separator, including the last one, so "a" and "b" give
        // "a,b," rather than "a,b".
        assertEquals("a,b,", preferences.getString("topics", null));

        MatrixCursor cursor = new MatrixCursor(new String[]{"id", "name", "value"});
        cursor.addRow(new Object[]{7L, "a", "x"});
        cursor.addRow(new Object[]{7L, "b", "y"});
        cursor.addRow(new Object[]{9L, "a", "x"});
        Map<Long, Set<eb.MetadataEntry>> byId = new HashMap<>();
        // apply returns null and fills the map it was given. The two rows with id 7 land in one
        // set of two entries, and id 9 gets a set of one.
        assertNull(new CallbackDispatcher(byId, 4).apply(cursor));
        assertEquals(2, byId.get(7L).size());
        assertEquals(1, byId.get(9L).size());
    }

    @Test
    public void aNewAppCheckTokenIsStoredByDispatchRunnable17AndItsRefreshScheduled() throws Exception {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("appcheck", Context.MODE_PRIVATE);
        cg.TokenManager manager = new cg.TokenManager(new appcheck.Storage(() -> preferences), Runnable::run);
        cg.DefaultToken token = new cg.DefaultToken("tok", 0L, 3_600_000L);

        new CallbackDispatcher(manager, 0).onSuccess(token);

        // The cache must hold the very instance passed to onSuccess, not a copy.
        assertSame(token, manager.cachedToken);
        // Half the hour plus five minutes.
        assertEquals(2_100_000L, manager.refreshScheduler.nextRefreshMillis);
        JSONObject stored = new JSONObject(preferences.getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null));
        assertEquals("tok", stored.getString("token"));
        assertEquals(3_600_000L, stored.getLong("expiresIn"));
        assertEquals("DEFAULT_APP_CHECK_TOKEN", preferences.getString("com.google.firebase.appcheck.TOKEN_TYPE", null));

        // An 8-minute token is refreshed one minute before it expires.
        new CallbackDispatcher(manager, 0).onSuccess(new cg.DefaultToken("short", 0L, 480_000L));
        // 480,000 minus one minute (60,000) gives 420,000.
        assertEquals(420_000L, manager.refreshScheduler.nextRefreshMillis);

        // Kind 16 reads the stored token back and completes its source with null.
        manager.cachedToken = null;
        // The array lets the anonymous class write a result. It starts as "unset", so the later
        // assertNull proves that setResult(null) was actually called.
        Object[] completed = {"unset"};
        new DispatchRunnable(16, manager, new completion.CompletionSource() {
            @Override
            public void setResult(Object result) {
                completed[0] = result;
            }

            @Override
            public void setException(Exception exception) {
                // A failure is rethrown, so it fails the test instead of being swallowed.
                throw new AssertionError(exception);
            }
        }).run();
        // The cache was cleared just before, so this token could only have come back from
        // preferences.
        assertEquals("short", ((appcheck.AppCheckToken) manager.cachedToken).token);
        assertNull(completed[0]);
        assertTrue(preferences.contains("com.google.firebase.appcheck.TOKEN_TYPE"));

        // Any other token is scheduled by its text alone: no lifetime known, one minute before receipt.
        new CallbackDispatcher(manager, 0).onSuccess(new appcheck.AppCheckToken("raw", 0L, 3_600_000L));
        assertEquals(-60_000L, manager.refreshScheduler.nextRefreshMillis);

        // A token of another kind is stored by its text alone.
        new DispatchRunnable(17, manager, new bg.AccessToken("plain") {
        }).run();
        assertEquals("plain", preferences.getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null));
        // With no known kind, the token type falls back to UNKNOWN_APP_CHECK_TOKEN.
        assertEquals("UNKNOWN_APP_CHECK_TOKEN", preferences.getString("com.google.firebase.appcheck.TOKEN_TYPE", null));
    }
}

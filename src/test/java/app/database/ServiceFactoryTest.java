/*
 * Builds a ServiceFactory from lambda providers and one in-memory SQLite-backed store, then checks
 * that get() places each provided object, unchanged, into a new ThumbnailSurrogate. The same store
 * instance is offered for three roles, and the test checks that it arrives in all three. No
 * provider supplies the two clocks, so they are checked against the system's own time.
 */
package app.database;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executor;

/** The event transport's uploader factory: Dagger's providers drawn into a new uploader at each get(). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServiceFactoryTest {

    @Test
    public void theFactoryBuildsTheUploaderFromItsProvidersAndTheTwoClocks() {
        Context context = RuntimeEnvironment.getApplication();
        za.BackendRegistry backends = new za.BackendRegistry() { };
        // SQLiteDatabase.create(null) opens an in-memory database, so the store needs no file on
        // disk.
        eb.SqlEventStore store = new eb.SqlEventStore(SQLiteDatabase.create(null));
        WorkScheduler scheduler = (transportContext, attempt, force) -> { };
        // Runs each task on the calling thread.
        Executor executor = Runnable::run;
        ServiceFactory factory = new ServiceFactory(() -> context, () -> backends, () -> store,
                new cb.SchedulerFactory(() -> scheduler), () -> executor, () -> store, () -> store);

        ThumbnailSurrogate uploader = (ThumbnailSurrogate) factory.get();
        assertSame(context, uploader.context);
        assertSame(backends, uploader.backendRegistry);
        assertSame(store, uploader.eventStore);
        assertSame(scheduler, uploader.workScheduler);
        assertSame(executor, uploader.executor);
        assertSame(store, uploader.guard);
        assertSame(store, uploader.clientHealthMetricsStore);
        long wall = System.currentTimeMillis();
        // The wall clock is accepted within one minute of System.currentTimeMillis, which leaves
        // room for a slow run.
        assertTrue(Math.abs(uploader.clock.getTime() - wall) < 60_000);
        // The uptime clock is read before elapsedRealtime, so it can at most equal it.
        assertTrue(uploader.uptimeClock.getTime() <= SystemClock.elapsedRealtime());
        // Each get() builds a new uploader and does not cache one.
        assertNotSame(uploader, factory.get());
    }
}

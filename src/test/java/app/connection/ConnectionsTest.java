/*
 * Binds a test service through the ConnectionTracker singleton and checks the record it keeps per
 * connection, then checks the names NamedThreadFactory gives its threads. ShadowApplication is
 * told which binder a component returns or that it cannot be bound, and it records unbinds.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import app.net.NamedThreadFactory;
import app.net.StreamConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/** Binding services through ConnectionTracker, and the names of connection threads. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {

    /**
     * Exists only as a class for the ComponentName; the binder delivered on bind is the one set on
     * the shadow application.
     */
    public static final class EchoService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return new Binder();
        }
    }

    /**
     * Records each callback in order, so the test can check that exactly one connect arrived and
     * no disconnect.
     */
    private static final class Connection implements ServiceConnection {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            calls.add("connected " + name.getClassName());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            calls.add("disconnected");
        }
    }

    @Test
    public void trackerBindsAServiceKeepsItsConnectionAndUnbindsIt() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, EchoService.class);
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        shadowApp.setComponentNameAndServiceForBindService(component, new Binder());
        ConnectionTracker tracker = ConnectionTracker.getInstance();
        assertSame(tracker, ConnectionTracker.getInstance());

        Connection connection = new Connection();
        // The connect callback is posted to the main looper, so the looper is idled before the
        // calls are checked.
        assertTrue(tracker.bindService(app, new Intent().setComponent(component), connection, Context.BIND_AUTO_CREATE));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("connected " + EchoService.class.getName()), connection.calls);
        // bindings maps a connection to itself while its bind is live.
        assertSame(connection, tracker.bindings.get(connection));

        tracker.unbindService(app, connection);
        // Unbinding drops the record and passes the unbind to the context exactly once.
        assertNull(tracker.bindings.get(connection));
        assertEquals(List.of(connection), shadowApp.getUnboundServiceConnections());
        // Unbinding again is answered by the context and swallowed.
        tracker.unbindService(app, connection);
    }

    @Test
    public void aRefusedBindLeavesNoRecord() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, "app.main.NoSuchService");
        Shadows.shadowOf(app).declareComponentUnbindable(component);
        Connection connection = new Connection();
        // The component is declared unbindable, so bindService returns false and the tracker must
        // keep no entry for the connection.
        assertFalse(ConnectionTracker.getInstance().bindService(app, new Intent().setComponent(component), connection, Context.BIND_AUTO_CREATE));
        assertNull(ConnectionTracker.getInstance().bindings.get(connection));
    }

    @Test
    public void threadFactoryNamesDaemonThreadsByPrefixConnectionAndCounter() {
        // The counter starts at 4; each new thread takes its current value and moves it up by one.
        AtomicLong counter = new AtomicLong(4);
        NamedThreadFactory factory = new NamedThreadFactory(new StreamConnection("main"), Executors.defaultThreadFactory(), "stream", counter);
        Thread first = factory.newThread(() -> { });
        Thread second = factory.newThread(() -> { });
        // Names join the prefix, the connection name in brackets and the counter value with
        // hyphens.
        assertEquals("stream-[main]-4", first.getName());
        assertEquals("stream-[main]-5", second.getName());
        // Threads are daemons, so they do not keep the JVM running.
        assertTrue(first.isDaemon());
    }
}

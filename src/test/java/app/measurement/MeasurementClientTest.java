/*
 * Drives MainApplication's measurement object against a MeasurementServiceBinder that Robolectric
 * returns on binding. It checks which transaction codes the binder records, what event, user
 * property and app metadata reach it, and what Bundle each t0_2 callback gets. Every call is
 * followed by idle(), which runs the work posted to the main looper, before anything is checked.
 * Some tests change static flag holders, and resetFlags restores them after every test. The last
 * tests cover idle disconnection and the components' worker-thread and initialization checks.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.main.MainApplication;

import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.MeasurementServiceBinder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** MainApplication's measurement client: its calls to the service and its tasks. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementClientTest {

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final AppMeasurementDynamiteService measurement = app.getMeasurement();
    /**
     * The connection the measurement object uses; tests read its connected state after a service
     * call and after the idle timeout.
     */
    private final MeasurementService connection = measurement.f.measurementService();
    /**
     * Records each transaction code in codes, in order, and answers an instance-id request with
     * "instance-7", as the assertion on answers shows.
     */
    private final MeasurementServiceBinder service = new MeasurementServiceBinder("instance-7");
    private final List<Bundle> answers = new ArrayList<>();
    /**
     * Each callback answer is appended in arrival order, so answers.get(0) is the first task's
     * Bundle.
     */
    private final t0_2 callback = answers::add;

    /** Plays the Play services app's part: binding to the measurement service gives the stand-in. */
    private void offerService() {
        Intent intent = new Intent(MeasurementService.SERVICE_ACTION).setPackage(MeasurementService.SERVICE_PACKAGE);
        // Binding succeeds only for an intent equal to this one, so a test that skips offerService
        // has no service and records no codes.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(MeasurementService.SERVICE_PACKAGE, "MeasurementService"), service);
    }

    private static void idle() {
        // idle() runs only tasks that are due now; the disconnect test uses idleFor to move the
        // looper clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void resetFlags() {
        // These holders are static and outlive a test; restoring FALSE and "" keeps the first
        // supplier assertion true whatever order the tests run in.
        ea_2.c.set(Boolean.FALSE);
        d8_2.S.set("");
    }

    @Test
    public void loggedEventReachesTheServiceAndTheAppsEventListener() {
        offerService();
        List<String> heard = new ArrayList<>();
        // The listener records origin, name and timestamp as "origin:name@timestamp", so the
        // expected string shows all three at once.
        measurement.registerOnMeasurementEventListener((timestamp, origin, name, params) -> heard.add(origin + ":" + name + "@" + timestamp));
        Bundle params = new Bundle();
        params.putString("video", "intro");

        // The event goes out as code 1 and the user property as code 2, in call order.
        measurement.logEvent("app", "video_start", params, 1_000L);
        measurement.setUserProperty("app", "plan", "free", 1_001L);
        idle();

        assertEquals(Arrays.asList(1, 2), service.codes);
        EventParcel event = service.events.get(0);
        assertEquals(Arrays.asList("video_start", "intro", "app", 1_000L),
                Arrays.asList(event.name, event.params.getString("video"), event.origin, event.timestamp));
        assertEquals("free", service.userProperties.get("plan").getValue());
        assertEquals(app.getPackageName(), service.lastMetadata.packageName);
        // Only the logged event reaches the listener; setting a user property adds nothing to
        // heard.
        assertEquals(Arrays.asList("app:video_start@1000"), heard);
    }

    @Test
    public void taskZeroQueuesTheInstanceIdRequestAndItsCallbackGetsTheServicesAnswer() {
        offerService();

        // The instance-id request is transaction code 11 and carries the package name as metadata.
        measurement.getAppInstanceId(callback);
        idle();

        assertEquals(Arrays.asList(11), service.codes);
        assertEquals(app.getPackageName(), service.lastMetadata.packageName);
        assertEquals(1, answers.size());
        assertEquals("instance-7", answers.get(0).getString("r"));
        // The connection stays open after the answer and is dropped only by the idle timeout.
        assertTrue(connection.isConnected());
    }

    @Test
    public void whenTheServiceCallFailsTheCallbackIsAnsweredWithNull() {
        // Every transaction on this binder throws RemoteException, so the request fails inside the
        // client.
        Intent intent = new Intent(MeasurementService.SERVICE_ACTION).setPackage(MeasurementService.SERVICE_PACKAGE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(MeasurementService.SERVICE_PACKAGE, "MeasurementService"), new Binder() {
                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                        throw new RemoteException("service died");
                    }
                });

        measurement.getAppInstanceId(callback);
        idle();

        assertEquals(1, answers.size());
        assertTrue(answers.get(0).containsKey("r"));
        // The failed call still answers once, with key "r" present and mapped to null, so callers
        // must test the value, not the key.
        assertNull(answers.get(0).getString("r"));
    }

    @Test
    public void otherTaskIdsReportTheEnabledFlagAndANullFlagAsFalse() {
        // The task is queued before enabledFlag is set but reads it when idle() runs it, so the
        // first answer is true.
        measurement.isDataCollectionEnabled(callback);
        measurement.f.enabledFlag = Boolean.TRUE;
        idle();
        measurement.f.enabledFlag = null;
        measurement.isDataCollectionEnabled(callback);
        idle();

        // getBoolean("r", true) would give true if "r" were missing, so false here proves a null
        // flag is stored as false.
        assertEquals(Arrays.asList(true, false), Arrays.asList(answers.get(0).getBoolean("r"), answers.get(1).getBoolean("r", true)));
        // These tasks are answered without a service: nothing was bound and no code is recorded.
        assertEquals(Arrays.asList(), service.codes);
    }

    @Test
    public void anIdleConnectionIsDroppedOnlyWhileStillConnected() {
        offerService();
        measurement.getAppInstanceId(callback);
        idle();
        assertTrue(connection.isConnected());

        // Moving the clock by exactly IDLE_MILLIS is enough to disconnect and write one inactivity
        // log.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MeasurementService.IDLE_MILLIS));

        assertFalse(connection.isConnected());
        assertEquals(1, inactivityLogs());
        // Running the watchdog on an already closed connection writes no second log.
        new ServiceWatchdogTask(connection, measurement.f, 0).runTask();
        assertFalse(connection.isConnected());
        assertEquals(1, inactivityLogs());
    }

    @Test
    public void flagSuppliersReadTheirFlagOnEveryCall() {
        // Each get reads the holder again, so a later set is seen with no new supplier.
        assertEquals(Boolean.FALSE, BooleanFlagSupplier.INSTANCE.get());
        ea_2.c.set(Boolean.TRUE);
        assertEquals(Boolean.TRUE, BooleanFlagSupplier.INSTANCE.get());
        d8_2.S.set("sgtm");
        assertEquals("sgtm", StringFlagSupplier.INSTANCE.get());
        d8_2.S.set("");
        assertEquals("", StringFlagSupplier.INSTANCE.get());

        ea_2.c.set(null);
        // A null Boolean holder is not read as FALSE; get throws.
        assertThrows(NullPointerException.class, BooleanFlagSupplier.INSTANCE::get);
    }

    @Test
    public void componentsRunOnlyOnTheWorkerThreadAndOnlyOnceInitialized() throws InterruptedException {
        Throwable[] offThread = new Throwable[1];
        // The assertion runs on the other thread and its result is carried out in offThread, since
        // a failure there would not fail this test.
        Thread other = new Thread(() -> offThread[0] = assertThrows(IllegalStateException.class, connection::verifyThread));
        other.start();
        other.join();
        assertEquals("Call expected from worker thread", offThread[0].getMessage());

        // A new dispatcher is not initialized, so the check throws until initialize runs, and a
        // second initialize throws as well.
        EventDispatcher fresh = new EventDispatcher(measurement.f);
        assertThrows(IllegalStateException.class, () -> AppMeasurementContext.ensureInitialized(fresh));
        fresh.initialize();
        AppMeasurementContext.ensureInitialized(fresh);
        assertThrows(IllegalStateException.class, fresh::initialize);
    }

    private static int inactivityLogs() {
        int count = 0;
        // Counts only "FA" log lines whose message matches exactly.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            if (item.msg.equals("Inactivity, disconnecting from the service")) {
                count++;
            }
        }
        return count;
    }
}

package app.measurement;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * The app's side of its connection to the measurement service. Calls are queued while no service
 * is connected and run once one is; a connection left idle is dropped by its watchdog.
 */
public final class MeasurementService extends AbstractInitializer {
    public static final long IDLE_MILLIS = 60_000L;
    public static final long QUEUED_TOO_LONG_MILLIS = 30_000L;

    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final ServiceWatchdogTask idleWatchdog;
    private final ServiceWatchdogTask queueWatchdog;
    public MeasurementServiceApi service;

    public MeasurementService(AppMeasurementContext host) {
        super(host);
        this.idleWatchdog = new ServiceWatchdogTask(this, host, 0);
        this.queueWatchdog = new ServiceWatchdogTask(this, host, 1);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    private AppMeasurementContext context() {
        return (AppMeasurementContext) this.host;
    }

    public MeasurementLogger logger() {
        return context().logger;
    }

    public void verifyThread() {
        if (Looper.myLooper() != context().handler().getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void verifyState() {
        assertInitialized();
    }

    public boolean isConnected() {
        verifyThread();
        return service != null;
    }

    /** Binds to the service and runs what waited for it. */
    public void connect(MeasurementServiceApi service) {
        verifyThread();
        this.service = service;
        queueWatchdog.cancel();
        while (!queue.isEmpty() && this.service != null) {
            queue.poll().run();
        }
        idleWatchdog.schedule(IDLE_MILLIS);
    }

    public void disconnect() {
        verifyThread();
        this.service = null;
        idleWatchdog.cancel();
    }

    /** Runs the call now when connected, else keeps it for the next connection. */
    public void enqueue(Runnable call) {
        verifyThread();
        if (isConnected()) {
            call.run();
            idleWatchdog.schedule(IDLE_MILLIS);
        } else {
            queue.add(call);
            queueWatchdog.schedule(QUEUED_TOO_LONG_MILLIS);
        }
    }

    /** The app's metadata for a call; with includeVersion it carries the app's version name too. */
    public AppMetadataParcel buildRequest(boolean includeVersion) {
        Context context = context().contextHolder.context;
        String versionName = null;
        if (includeVersion) {
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                logger().warning.logWithArg(e, "Package info not found");
            }
        }
        return new AppMetadataParcel(context.getPackageName(), versionName);
    }
}

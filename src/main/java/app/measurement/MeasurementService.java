package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayDeque;

/**
 * The app's side of its connection to the measurement service in the Play services app. Calls are
 * queued while no service is connected, and the first one binds to it; they run once it connects.
 * A connection left idle is dropped by its watchdog.
 */
public final class MeasurementService extends AbstractInitializer {
    /**
     * 60 s; each call run on a connection schedules the idle watchdog again for this long.
     */
    public static final long IDLE_MILLIS = 60_000L;
    /**
     * 30 s; each call queued without a connection schedules the queue watchdog for this long, and
     * connect cancels it.
     */
    public static final long QUEUED_TOO_LONG_MILLIS = 30_000L;

    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final ServiceWatchdogTask idleWatchdog;
    private final ServiceWatchdogTask queueWatchdog;
    public static final String SERVICE_ACTION = "com.google.android.gms.measurement.START";
    public static final String SERVICE_PACKAGE = "com.google.android.gms";
    public static final String SERVICE_DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";
    /**
     * Null when no service is connected; calls are queued while it is.
     */
    public MeasurementServiceApi service;
    /**
     * True from a successful bindService until disconnect unbinds; stops a second bind while one
     * is pending.
     */
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A null binder leaves the queued calls waiting and the queue watchdog running.
            if (binder == null) {
                logger().warning.log("Service connected with null binder");
                return;
            }
            // A binder from this process gives back its own interface, called directly; a remote
            // one is wrapped in a MeasurementServiceProxy.
            IInterface local = binder.queryLocalInterface(SERVICE_DESCRIPTOR);
            final MeasurementServiceApi api = local instanceof MeasurementServiceApi ? (MeasurementServiceApi) local : new MeasurementServiceProxy(binder);
            // Posted to the worker thread, since connect's verifyThread rejects any other.
            context().handler().post(() -> connect(api));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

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
        // Compares loopers, so any code running on the worker looper passes.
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
        // Cancelled first: once a service is here, the queued calls are no longer waiting for one.
        queueWatchdog.cancel();
        // service is checked before each call, so a call that disconnects leaves the rest queued
        // for the next connection.
        while (!queue.isEmpty() && this.service != null) {
            queue.poll().run();
        }
        // Scheduled after the queue drains, so the idle time counts from the last queued call run.
        idleWatchdog.schedule(IDLE_MILLIS);
    }

    public void disconnect() {
        verifyThread();
        // Cleared first, so the next enqueue queues its call and binds again, since bound is false
        // after this.
        this.service = null;
        idleWatchdog.cancel();
        // Only a successful bindService is undone; unbinding a connection that is not bound throws
        // IllegalArgumentException.
        if (bound) {
            bound = false;
            context().contextHolder.context.unbindService(connection);
        }
    }

    private void bind() {
        // One bind at a time; later calls wait in the queue for the same connection.
        if (bound) {
            return;
        }
        Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
        // When bindService returns false, bound stays false and the next queued call tries again.
        bound = context().contextHolder.context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!bound) {
            logger().warning.log("Unable to bind to the measurement service");
        }
    }

    /** Runs the call now when connected, else keeps it for the next connection. */
    public void enqueue(Runnable call) {
        verifyThread();
        // isConnected checks the thread once more; both checks pass on the worker thread.
        if (isConnected()) {
            call.run();
            // Each call run pushes the idle drop back by IDLE_MILLIS.
            idleWatchdog.schedule(IDLE_MILLIS);
        } else {
            queue.add(call);
            queueWatchdog.schedule(QUEUED_TOO_LONG_MILLIS);
            bind();
        }
    }

    /** Tells the app's event callbacks of the event, then sends it to the service with the app's metadata. */
    public void logEvent(EventParcel event) {
        verifyThread();
        // Callbacks hear of the event at once, even when the service call itself waits in the
        // queue.
        context().onEventLogged(event.timestamp, event.origin, event.name, event.params);
        // Metadata is built now, not when a queued call finally runs.
        AppMetadataParcel metadata = buildRequest(true);
        enqueue(() -> {
            try {
                // service is read when the lambda runs; enqueue and connect run it only while
                // service is non-null.
                service.logEvent(event, metadata);
            } catch (RemoteException e) {
                logger().warning.logWithArg(e, "Failed to send event to the service");
            }
        });
    }

    /** Sends a user property to the service with the app's metadata. */
    public void setUserProperty(UserAttributeParcel property) {
        verifyThread();
        AppMetadataParcel metadata = buildRequest(true);
        enqueue(() -> {
            try {
                service.setUserPropertyValue(property, metadata);
            } catch (RemoteException e) {
                logger().warning.logWithArg(e, "Failed to send user property to the service");
            }
        });
    }

    /** The app's metadata for a call; with includeVersion it carries the app's version name too. */
    public AppMetadataParcel buildRequest(boolean includeVersion) {
        Context context = context().contextHolder.context;
        String versionName = null;
        if (includeVersion) {
            try {
                // Flag 0 asks for no extra package details; only versionName is read.
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // A missing package leaves versionName null, and the call still goes out.
                logger().warning.logWithArg(e, "Package info not found");
            }
        }
        return new AppMetadataParcel(context.getPackageName(), versionName);
    }
}

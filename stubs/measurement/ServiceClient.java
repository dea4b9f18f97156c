// Stands in for Play services measurement's client of the remote service: its preferences, identity, callbacks and the bound service (null while unbound).
package measurement;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.t0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceClient extends Component {
    /** The stored consent. */
    public static final class Consent {
        public boolean analyticsStorage = true;

        public boolean analyticsStorageAllowed() {
            return analyticsStorage;
        }
    }

    /** The measurement preferences: consent and the stored app instance id. */
    public static final class Prefs {
        public final Consent consent = new Consent();
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();

        public Consent consent() {
            return consent;
        }
    }

    /** The in-memory identity. */
    public static final class Identity {
        public String appInstanceId;

        public void setAppInstanceId(String id) {
            appInstanceId = id;
        }
    }

    /** Hands results to API callbacks. */
    public final class Dispatcher {
        public void sendString(String value, t0_2 callback) {
            Bundle bundle = new Bundle();
            bundle.putString("r", value);
            try {
                callback.U(bundle);
            } catch (RemoteException e) {
                logger().warn.logValue(e, "Error returning string value to wrapper");
            }
        }
    }

    public MeasurementServiceApi service;
    public int idleResets;
    public int serviceCalls;
    public int connects;
    public int consentRefreshes;
    private final Prefs prefs = new Prefs();
    private final Identity identity = new Identity();
    private final MeasurementLogger logger;
    private final Dispatcher dispatcher = new Dispatcher();

    public ServiceClient() {
        super(null);
        this.logger = new MeasurementLogger();
    }

    public ServiceClient(MeasurementRuntime runtime) {
        super(runtime);
        this.logger = runtime.logger;
    }

    public Prefs preferences() {
        return prefs;
    }

    public Identity identity() {
        return identity;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    @Override
    public MeasurementLogger getLogger() {
        return logger;
    }

    @Override
    public Context getContext() {
        return runtime == null ? null : ((MeasurementRuntime) runtime).context;
    }

    @Override
    public void checkOnWorkerThread() {
        if (runtime != null) {
            super.checkOnWorkerThread();
        }
    }

    public Dispatcher dispatcher() {
        return dispatcher;
    }

    public void resetIdleTimer() {
        idleResets++;
    }

    public void recordServiceCall() {
        serviceCalls++;
    }

    public void refreshConsent(boolean force) {
        consentRefreshes++;
    }

    public void requestAppInstanceId(AtomicReference<String> result) {
    }

    public AppInfo createAppInfo(boolean forService) {
        return new AppInfo(getContext() == null ? null : getContext().getPackageName());
    }

    /** Runs the task once a service is bound; the stand-in binds none, so it runs at once. */
    public void runOnService(Runnable task) {
        task.run();
    }

    public void disconnect() {
        service = null;
    }

    public void reconnect() {
        connects++;
    }
}

// Stands in for Play services measurement's client of the remote service: its preferences, identity, callbacks and the bound service (null while unbound).
package measurement;

import com.google.android.gms.internal.measurement.t0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceClient {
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
    public static final class Dispatcher {
        public void sendString(String value, t0_2 callback) {
            callback.onResult(value);
        }
    }

    public MeasurementService service;
    public int idleResets;
    private final Prefs prefs = new Prefs();
    private final Identity identity = new Identity();
    private final MeasurementLogger logger = new MeasurementLogger();
    private final Dispatcher dispatcher = new Dispatcher();

    public Prefs preferences() {
        return prefs;
    }

    public Identity identity() {
        return identity;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public Dispatcher dispatcher() {
        return dispatcher;
    }

    public void resetIdleTimer() {
        idleResets++;
    }
}

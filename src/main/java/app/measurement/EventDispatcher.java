/*
 * Wraps one boolean or string under the key "r" in a Bundle and hands it to the caller's t0_2
 * callback.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.t0_2;

/**
 * Answers a caller's callback with one value under the key "r".
 */
public final class EventDispatcher extends AbstractInitializer {
    public EventDispatcher(AppMeasurementContext host) {
        super(host);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    /**
     * The argument order differs from sendString: the callback comes first here and the value
     * first there.
     */
    public void dispatch(t0_2 callback, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        send(callback, bundle, "boolean");
    }

    public void sendString(String value, t0_2 callback) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        send(callback, bundle, "string");
    }

    private void send(t0_2 callback, Bundle bundle, String type) {
        // A RemoteException is only logged as a warning naming the value's type, such as "Error
        // returning boolean value to wrapper", so the caller never sees it.
        try {
            callback.U(bundle);
        } catch (RemoteException e) {
            ((AppMeasurementContext) this.host).logger.warning.logWithArg(e, "Error returning " + type + " value to wrapper");
        }
    }
}

package app.maps.delegates;

import android.os.IBinder;

import delegates.ObjectHandleHelper;

/**
 * IMarkerDelegate's asInterface under the info-window stubs' name; it hands on to
 * delegates.ObjectHandleHelper.
 */
public final class MarkerDelegateStub {
    /**
     * No instances: only the static asInterface is meant to be used.
     */
    private MarkerDelegateStub() {
    }

    public static MarkerDelegate asInterface(IBinder binder) {
        return ObjectHandleHelper.asInterface(binder);
    }
}

package app.maps.listeners;

import android.os.IBinder;

/**
 * LocationChangeListenerProxy under the name the location-source stub uses; through
 * mapsdelegate.LocationDelegate it is also the proxy the location notifier casts to.
 */
public final class OnLocationChangeListenerProxy extends mapsdelegate.LocationDelegate {
    /**
     * Passes the binder straight to LocationDelegate; this class adds no state of its own.
     */
    public OnLocationChangeListenerProxy(IBinder iBinder) {
        super(iBinder);
    }
}

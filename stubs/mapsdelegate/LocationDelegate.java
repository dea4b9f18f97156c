// Stands in for the maps SDK's IOnLocationChangeListener proxy under the name the location notifier casts to (outside code under an invented name): it is the app's LocationChangeListenerProxy.
package mapsdelegate;

import android.os.IBinder;

import app.maps.listeners.LocationChangeListenerProxy;

public class LocationDelegate extends LocationChangeListenerProxy {
    public LocationDelegate(IBinder remote) {
        super(remote);
    }
}

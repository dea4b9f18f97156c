// Stands in for two shrunk Play services classes folded into one (outside code under an invented name): kind 1 is the maps SDK's location listener, handing each location to the map's IOnLocationChangeListener (code 2); kind 0 is the location client's last-location call, run with the connected client and the read's completion source.
package location;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

import delegates.ParcelUtils;
import mapsdelegate.LocationDelegate;

public final class LocationCallback extends mapsupport.LocationSourceHolder implements api.LocationCallback {
    public final int kind;

    public LocationCallback(LocationDelegate listener) {
        this.kind = 1;
        this.delegate = listener;
    }

    public LocationCallback(Object client, int kind) {
        this.kind = kind;
    }

    /** Kind 1: the location goes to the map. */
    public void onLocationChanged(Location location) {
        i1_2 listener = (i1_2) delegate;
        try {
            Parcel data = listener.l2();
            ParcelUtils.writeValue(data, location);
            listener.Z3(2, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Kind 0: the read completes with the service's last location, null when it knows none. */
    @Override
    @SuppressWarnings("unchecked")
    public void reportLocation(Object client, Object source) {
        LocationService service = (LocationService) ((LocationClient) client).getService();
        ((TaskCompletionSource<Location>) source).setResult(service.getLastLocation());
    }
}

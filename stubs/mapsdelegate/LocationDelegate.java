// Stands in for the maps SDK's location source delegate proxy (outside code under an invented name).
package mapsdelegate;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

public final class LocationDelegate extends i1_2 {
    public LocationDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }
}

// Stands in for a shrunk lambda kept among Play services' Cast internals (outside code): kind 1 is react-native-maps' last-location listener, which hands a location, when there is one, to the map's location listener.
package com.google.android.gms.internal.cast;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public final class u_2 implements OnSuccessListener<Location> {
    private final location.LocationCallback listener;

    public u_2(int kind, Object source, location.LocationCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Location location) {
        if (location != null) {
            listener.onLocationChanged(location);
        }
    }
}

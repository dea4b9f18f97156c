// Stands in for Play services' shrunk maps client loader (outside code): it reaches the maps service's creator in the Play services app, or reports the app missing.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import app.maps.listeners.MapsCreatorProxy;
import mapsservice.MapsService;

public final class k4_2 {
    private k4_2() {
    }

    /** The creator of the maps service running on the device; without one, SERVICE_MISSING. */
    public static MapsCreatorProxy j(Context context, int preferredRenderer) throws GooglePlayServicesNotAvailableException {
        IBinder creator = MapsService.creator();
        if (creator == null) {
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
        }
        return new MapsCreatorProxy(creator);
    }
}

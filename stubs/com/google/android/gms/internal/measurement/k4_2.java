// Stands in for Play services' shrunk maps client loader (outside code): it reaches the maps service's creator in the Play services app, or reports the app missing. The shrunk name also holds Fresco's default image formats (the served DefaultImageFormats) that the image decoder switches on.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import app.maps.listeners.MapsCreatorProxy;
import mapsservice.MapsService;

public final class k4_2 {
    /** JPEG */
    public static final com.facebook.imageformat.ImageFormat b = com.facebook.imageformat.DefaultImageFormats.JPEG;
    /** GIF */
    public static final com.facebook.imageformat.ImageFormat d = com.facebook.imageformat.DefaultImageFormats.GIF;
    /** WEBP_ANIMATED */
    public static final com.facebook.imageformat.ImageFormat k = com.facebook.imageformat.DefaultImageFormats.WEBP_ANIMATED;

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

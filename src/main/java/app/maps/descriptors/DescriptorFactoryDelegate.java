package app.maps.descriptors;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

/**
 * Binder proxy for the maps service's IBitmapDescriptorFactoryDelegate (marker icons).
 */
public final class DescriptorFactoryDelegate extends i1_2 {
    public DescriptorFactoryDelegate(IBinder iBinder) {
        // The descriptor must match the service's bitmap descriptor factory interface name
        // exactly.
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 6);
    }
}

package app.maps.delegates;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

/**
 * A ground overlay of the maps service, reached over its binder.
 */
public final class GroundOverlayDelegateProxy extends i1_2 implements GroundOverlayDelegate {
    public GroundOverlayDelegateProxy(IBinder binder) {
        // The descriptor has to equal the service's ground overlay interface name exactly.
        super(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 6);
    }
}

package app.maps.delegates;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

/**
 * A circle of the maps service, reached over its binder.
 */
public final class CircleDelegateProxy extends i1_2 implements CircleDelegate {
    public CircleDelegateProxy(IBinder binder) {
        // The descriptor string must match the service's interface name exactly.
        super(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 6);
    }
}

// Stands in for Play services' shrunk IPolylineDelegate proxy (outside code): a polyline of the maps service, reached over its binder.
package delegates;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

public final class PolylineDelegateProxy extends i1_2 implements PolylineDelegate {
    public PolylineDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 6);
    }
}

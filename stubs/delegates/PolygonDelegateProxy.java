// Stands in for Play services' shrunk IPolygonDelegate proxy (outside code): a polygon of the maps service, reached over its binder.
package delegates;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i1_2;

public final class PolygonDelegateProxy extends i1_2 implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 6);
    }
}

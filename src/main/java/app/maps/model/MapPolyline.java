package app.maps.model;

import android.os.IInterface;

/**
 * A polyline on the map, over its delegate on the maps service's side.
 */
public class MapPolyline extends FeatureHandle {
    /**
     * Equal only to another polyline over the same delegate binder.
     */
    public MapPolyline(IInterface delegate) {
        super(delegate);
    }
}

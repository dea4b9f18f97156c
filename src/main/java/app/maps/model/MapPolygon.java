package app.maps.model;

import android.os.IInterface;

/**
 * A polygon on the map, over its delegate on the maps service's side.
 */
public class MapPolygon extends FeatureHandle {
    /**
     * Equal only to another polygon over the same delegate binder.
     */
    public MapPolygon(IInterface delegate) {
        super(delegate);
    }
}

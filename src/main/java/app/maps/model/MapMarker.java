package app.maps.model;

import android.os.IInterface;

/**
 * A marker on the map, over its delegate on the maps service's side.
 */
public class MapMarker extends FeatureHandle {
    /**
     * Left open for MarkerHandle, which still counts as a marker for equality.
     */
    public MapMarker(IInterface delegate) {
        super(delegate);
    }
}

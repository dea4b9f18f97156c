package app.maps.model;

import android.os.IInterface;

/**
 * A ground overlay on the map, over its delegate on the maps service's side.
 */
public class MapPoint extends FeatureHandle {
    /**
     * Left open for GroundOverlayHandle, which counts as this kind for equality.
     */
    public MapPoint(IInterface delegate) {
        super(delegate);
    }
}

package app.maps.model;

import app.maps.delegates.GroundOverlayDelegate;

/**
 * A ground overlay over its delegate, as the ground-overlay stubs make it.
 */
public final class GroundOverlayHandle extends MapPoint {
    /**
     * Its equality kind is MapPoint, so it equals any MapPoint over the same binder.
     */
    public GroundOverlayHandle(GroundOverlayDelegate delegate) {
        super(delegate);
    }
}

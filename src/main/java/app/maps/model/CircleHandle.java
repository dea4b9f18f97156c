package app.maps.model;

import app.maps.delegates.CircleDelegate;

/**
 * A circle on the map, over its delegate on the maps service's side.
 */
public final class CircleHandle extends FeatureHandle {
    /**
     * Equal to any circle handle over the same delegate binder.
     */
    public CircleHandle(CircleDelegate delegate) {
        super(delegate);
    }
}

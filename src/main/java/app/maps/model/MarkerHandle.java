package app.maps.model;

import app.maps.delegates.MarkerDelegate;

/**
 * A marker over its delegate, as the info-window stubs make it; equal to the other stubs' marker
 * over the same delegate.
 */
public final class MarkerHandle extends MapMarker {
    /**
     * Its equality kind is MapMarker, the class it extends.
     */
    public MarkerHandle(MarkerDelegate delegate) {
        super(delegate);
    }
}

package app.maps.bridge;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The part of the map on screen, as the camera listener stubs read it: its bounds.
 */
public final class VisibleArea {
    public final LatLngBounds t0;

    public VisibleArea(LatLngBounds t0) {
        // Stored as given; the constructor does not reject null bounds.
        this.t0 = t0;
    }
}

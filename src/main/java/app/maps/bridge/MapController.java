package app.maps.bridge;

/**
 * The map as the camera listener stubs see it: they read its projection's visible region.
 */
public interface MapController {
    /**
     * The stubs read the visible region from the projection this returns.
     */
    MapProjection projection();
}

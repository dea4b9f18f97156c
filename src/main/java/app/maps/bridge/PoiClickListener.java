package app.maps.bridge;

/**
 * The point-of-interest listener MapCameraStub holds: the map view, whose event the
 * point-of-interest stub sends.
 */
public interface PoiClickListener {
}

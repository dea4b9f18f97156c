package app.maps.bridge;

/**
 * What the indoor-state binder holds: the map view, whose events the stub itself sends.
 */
public interface IndoorStateChangeListener {
}

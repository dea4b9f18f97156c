package app.maps.bridge;

import app.maps.listeners.OnInfoWindowClickListenerStub;

/**
 * The info-window click binder the map gets; the click goes to the map view's events.
 */
public final class InfoWindowClickListenerImpl extends OnInfoWindowClickListenerStub {
    /**
     * Fixed at construction, so each binder reports to one map view.
     */
    public final com.rnmaps.maps.p delegate;

    public InfoWindowClickListenerImpl(com.rnmaps.maps.p delegate) {
        this.delegate = delegate;
    }
}

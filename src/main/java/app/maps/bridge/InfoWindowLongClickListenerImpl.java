package app.maps.bridge;

import app.maps.listeners.OnInfoWindowLongClickListenerStub;
import app.maps.loading.MapLoadedHandler;

/**
 * The info-window long-click binder the map gets; its delegate is the marker manager.
 */
public final class InfoWindowLongClickListenerImpl extends OnInfoWindowLongClickListenerStub {
    /**
     * Fixed at construction, so the binder reports to one marker manager for its whole life.
     */
    public final MapLoadedHandler delegate;

    public InfoWindowLongClickListenerImpl(MapLoadedHandler delegate) {
        this.delegate = delegate;
    }
}

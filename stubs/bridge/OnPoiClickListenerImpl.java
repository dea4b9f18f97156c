// Stands in for Play services' shrunk GoogleMap point-of-interest forwarder (outside code): the binder the map gets, holding the app's map view.
package bridge;

import com.rnmaps.maps.MapView;

import app.maps.listeners.OnPoiClickListenerStub;

public final class OnPoiClickListenerImpl extends OnPoiClickListenerStub {
    public final MapView listener;

    public OnPoiClickListenerImpl(MapView listener) {
        this.listener = listener;
    }
}

// Stands in for Play services' shrunk GoogleMap polygon-click forwarder (outside code): the binder the map gets, holding the app's listener.
package bridge;

import app.maps.bridge.PolygonClickListener;
import app.maps.listeners.OnPolygonClickListenerStub;

public final class OnPolygonClickListenerImpl extends OnPolygonClickListenerStub {
    public final PolygonClickListener listener;

    public OnPolygonClickListenerImpl(PolygonClickListener listener) {
        this.listener = listener;
    }
}

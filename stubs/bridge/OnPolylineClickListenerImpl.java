// Stands in for Play services' shrunk GoogleMap polyline-click forwarder (outside code): the binder the map gets, holding the app's listener.
package bridge;

import app.maps.bridge.PolylineClickListener;
import app.maps.listeners.OnPolylineClickListenerStub;

public final class OnPolylineClickListenerImpl extends OnPolylineClickListenerStub {
    public final PolylineClickListener listener;

    public OnPolylineClickListenerImpl(PolylineClickListener listener) {
        this.listener = listener;
    }
}

// Stands in for Play services' shrunk GoogleMap marker-click forwarder (outside code): the binder the map gets, holding the app's listener.
package bridge;

import app.maps.bridge.MarkerClickListener;
import app.maps.listeners.OnMarkerClickListenerStub;

public final class OnMarkerClickListenerImpl extends OnMarkerClickListenerStub {
    public final MarkerClickListener listener;

    public OnMarkerClickListenerImpl(MarkerClickListener listener) {
        this.listener = listener;
    }
}

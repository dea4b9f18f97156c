// Stands in for Play services' shrunk GoogleMap marker-drag forwarder (outside code): the binder the map gets, holding the app's listener.
package bridge;

import app.maps.bridge.MarkerDragListener;
import app.maps.listeners.OnMarkerDragListenerStub;

public final class OnMarkerDragListenerImpl extends OnMarkerDragListenerStub {
    public final MarkerDragListener listener;

    public OnMarkerDragListenerImpl(MarkerDragListener listener) {
        this.listener = listener;
    }
}

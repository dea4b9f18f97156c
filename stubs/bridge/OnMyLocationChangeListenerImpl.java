// Stands in for Play services' shrunk GoogleMap my-location forwarder (outside code): the binder the map gets, holding the map view's event forwarder.
package bridge;

import app.maps.listeners.OnMyLocationChangeListenerStub;

public final class OnMyLocationChangeListenerImpl extends OnMyLocationChangeListenerStub {
    public final com.rnmaps.maps.p listener;

    public OnMyLocationChangeListenerImpl(com.rnmaps.maps.p listener) {
        this.listener = listener;
    }
}

// Stands in for Play services' shrunk getMapAsync forwarder (outside code): the binder the map view delegate gets, holding the map view that waits for its map.
package bridge;

import com.rnmaps.maps.MapView;

import app.maps.listeners.OnMapReadyCallbackStub;

public final class OnMapReadyCallbackImpl extends OnMapReadyCallbackStub {
    public final MapView callback;

    public OnMapReadyCallbackImpl(MapView callback) {
        this.callback = callback;
    }
}

// Stands in for Play services' shrunk GoogleMap info-window adapter forwarder (outside code): the binder the map gets, holding the app's adapter.
package bridge;

import app.maps.bridge.InfoWindowAdapter;
import app.maps.listeners.InfoWindowAdapterStub;

public final class InfoWindowAdapterImpl extends InfoWindowAdapterStub {
    public final InfoWindowAdapter adapter;

    public InfoWindowAdapterImpl(InfoWindowAdapter adapter) {
        this.adapter = adapter;
    }
}

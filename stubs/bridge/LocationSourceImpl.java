// Stands in for Play services' shrunk GoogleMap location-source forwarder (outside code): the ILocationSourceDelegate binder the map gets, holding react-native-maps' location source.
package bridge;

import app.maps.listeners.LocationSourceDelegateStub;
import locationsource.LocationSourceState;

public final class LocationSourceImpl extends LocationSourceDelegateStub {
    public final LocationSourceState source;

    public LocationSourceImpl(LocationSourceState source) {
        this.source = source;
    }
}

// Stands in for react-native-maps' shrunk map-view lambda (outside code): the map view whose camera-move-started reason the listener stub stores.
package bridge;

import com.rnmaps.maps.MapView;

import app.maps.bridge.NamedSymbol;

public final class MapViewTypedStub extends NamedSymbol {
    public MapViewTypedStub(MapView view, int kind) {
        super("cameraMoveStarted", kind);
        mapView = view;
    }
}

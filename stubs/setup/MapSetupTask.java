// Stands in for react-native-maps' shrunk map-view lambda (outside code): it holds the map (first) and the map view (second) for the camera listeners; it is the camera-move handler PlaceStub names.
package setup;

import com.rnmaps.maps.MapView;

import bridge.MapDelegateWrapper;

public final class MapSetupTask implements app.maps.camera.CameraMoveHandler {
    public final Object first;
    public final Object second;

    public MapSetupTask(MapView view, MapDelegateWrapper map, int kind) {
        this.first = map;
        this.second = view;
    }
}

// Stands in for android-maps-utils' shrunk MarkerManager.Collection (outside code): the listeners the map view gives its markers.
package collections;

import app.maps.bridge.InfoWindowAdapter;
import app.maps.bridge.MarkerClickListener;
import app.maps.bridge.MarkerDragListener;

public final class MarkerCollection {
    public InfoWindowAdapter infoWindowAdapter;
    public MarkerDragListener markerDragListener;
    public MarkerClickListener markerClickListener;
    public com.rnmaps.maps.p infoWindowClickListener;

    public MarkerCollection(FeatureSubscriber manager) {
        manager.collection = this;
    }
}

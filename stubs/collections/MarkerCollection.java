// Stands in for android-maps-utils' shrunk MarkerManager.Collection (outside code): the map view's markers and the listeners it gives them.
package collections;

import com.google.android.gms.maps.model.MarkerOptions;

import app.maps.bridge.InfoWindowAdapter;
import app.maps.bridge.MarkerClickListener;
import app.maps.bridge.MarkerDragListener;
import app.maps.items.MarkerItem;
import app.maps.model.MapMarker;

public final class MarkerCollection implements MarkerItem {
    public InfoWindowAdapter infoWindowAdapter;
    public MarkerDragListener markerDragListener;
    public MarkerClickListener markerClickListener;
    public com.rnmaps.maps.p infoWindowClickListener;
    private final FeatureSubscriber manager;

    public MarkerCollection(FeatureSubscriber manager) {
        this.manager = manager;
        manager.collection = this;
    }

    /**
     * The library's Collection also keeps each added marker in its own set; this stub does not.
     */
    public MapMarker addMarker(MarkerOptions options) {
        MapMarker marker = manager.map.addMarker(options);
        manager.A.put(marker, this);
        return marker;
    }
}

// Stands in for android-maps-utils' shrunk MapObjectManager (outside code): one per kind of map object (0 circles, 1 markers, 2 ground overlays, 3 polygons, 4 polylines); like the library it sets the map's listeners for its kind on the main thread, after the map view has given its collection the listeners.
package collections;

import android.os.Handler;
import android.os.Looper;

import bridge.MapDelegateWrapper;

public final class FeatureSubscriber {
    public final MapDelegateWrapper map;
    public final int kind;
    /** The collection made over this manager. */
    Object collection;

    public FeatureSubscriber(MapDelegateWrapper map, int kind) {
        this.map = map;
        this.kind = kind;
        new Handler(Looper.getMainLooper()).post(this::setListeners);
    }

    /** Circles' and ground overlays' listener stubs are not built, so those kinds set none. */
    private void setListeners() {
        switch (kind) {
            case 1: {
                MarkerCollection markers = (MarkerCollection) collection;
                map.setOnInfoWindowClickListener(markers.infoWindowClickListener);
                map.setOnMarkerClickListener(markers.markerClickListener);
                map.setOnMarkerDragListener(markers.markerDragListener);
                map.setInfoWindowAdapter(markers.infoWindowAdapter);
                break;
            }
            case 3:
                map.setOnPolygonClickListener(((PolygonCollection) collection).clickListener);
                break;
            case 4:
                map.setOnPolylineClickListener(((PolylineCollection) collection).clickListener);
                break;
            default:
                break;
        }
    }
}

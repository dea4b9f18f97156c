// Stands in for android-maps-utils' shrunk MapObjectManager (outside code): one per kind of map object (0 circles, 1 markers, 2 ground overlays, 3 polygons, 4 polylines), keeping each object its collection put on the map with that collection; like the library it sets the map's listeners for its kind on the main thread, after the map view has given its collection the listeners, and hands a tap on a ground overlay to its collection's listener.
package collections;

import android.os.Handler;
import android.os.Looper;

import app.maps.bridge.MapClickListener;
import app.maps.loading.MapLoadedHandler;
import app.maps.model.MapPoint;
import bridge.MapDelegateWrapper;

public final class FeatureSubscriber extends MapLoadedHandler implements MapClickListener {
    public final MapDelegateWrapper map;
    public final int kind;
    /** The collection made over this manager. */
    Object collection;

    public FeatureSubscriber(MapDelegateWrapper map, int kind) {
        this.map = map;
        this.kind = kind;
        new Handler(Looper.getMainLooper()).post(this::setListeners);
    }

    private void setListeners() {
        switch (kind) {
            case 0:
                map.setOnCircleClickListener(this);
                break;
            case 1: {
                MarkerCollection markers = (MarkerCollection) collection;
                map.setOnInfoWindowClickListener(markers.infoWindowClickListener);
                map.setOnInfoWindowLongClickListener(this);
                map.setOnMarkerClickListener(markers.markerClickListener);
                map.setOnMarkerDragListener(markers.markerDragListener);
                map.setInfoWindowAdapter(markers.infoWindowAdapter);
                break;
            }
            case 2:
                map.setOnGroundOverlayClickListener(this);
                break;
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

    /** A ground overlay was tapped: its collection's listener gets it, if the overlay is one of this manager's and the collection has one. */
    @Override
    public void onMapClick(MapPoint overlay) {
        GroundOverlayCollection overlays = (GroundOverlayCollection) A.get(overlay);
        if (overlays != null && overlays.clickListener != null) {
            overlays.clickListener.onMapClick(overlay);
        }
    }
}

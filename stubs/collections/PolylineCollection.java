// Stands in for android-maps-utils' shrunk PolylineManager.Collection (outside code): the click listener the map view gives its polylines.
package collections;

public final class PolylineCollection {
    public com.rnmaps.maps.o_2 clickListener;

    public PolylineCollection(FeatureSubscriber manager) {
        manager.collection = this;
    }
}

// Stands in for android-maps-utils' shrunk PolygonManager.Collection (outside code): the click listener the map view gives its polygons.
package collections;

public final class PolygonCollection {
    public com.rnmaps.maps.o_2 clickListener;

    public PolygonCollection(FeatureSubscriber manager) {
        manager.collection = this;
    }
}

// Stands in for android-maps-utils' shrunk GroundOverlayManager.Collection (outside code): the click listener the map view gives its ground overlays.
package collections;

public final class GroundOverlayCollection {
    public com.rnmaps.maps.o_2 clickListener;

    public GroundOverlayCollection(FeatureSubscriber manager) {
        manager.collection = this;
    }
}

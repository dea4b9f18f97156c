// Stands in for android-maps-utils' shrunk GroundOverlayManager.Collection (outside code): the map view's ground overlays and the click listener it gives them.
package collections;

import com.google.android.gms.maps.model.GroundOverlayOptions;

import app.maps.model.GroundOverlayHandle;

public final class GroundOverlayCollection {
    public com.rnmaps.maps.o_2 clickListener;
    private final FeatureSubscriber manager;

    public GroundOverlayCollection(FeatureSubscriber manager) {
        this.manager = manager;
        manager.collection = this;
    }

    public GroundOverlayHandle addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlayHandle overlay = manager.map.addGroundOverlay(options);
        manager.A.put(overlay, this);
        return overlay;
    }
}

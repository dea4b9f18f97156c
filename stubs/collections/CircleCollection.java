// Stands in for android-maps-utils' shrunk CircleManager.Collection (outside code): the map view's circles; it gives them no listener.
package collections;

import com.google.android.gms.maps.model.CircleOptions;

import app.maps.items.CircleItem;
import app.maps.model.CircleHandle;

public final class CircleCollection implements CircleItem {
    private final FeatureSubscriber manager;

    public CircleCollection(FeatureSubscriber manager) {
        this.manager = manager;
        manager.collection = this;
    }

    public CircleHandle addCircle(CircleOptions options) {
        CircleHandle circle = manager.map.addCircle(options);
        manager.A.put(circle, this);
        return circle;
    }
}

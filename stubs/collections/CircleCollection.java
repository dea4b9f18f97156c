// Stands in for android-maps-utils' shrunk CircleManager.Collection (outside code): the map view's circles; it gives them no listener.
package collections;

public final class CircleCollection {
    public CircleCollection(FeatureSubscriber manager) {
        manager.collection = this;
    }
}

package app.maps.loading;

import java.util.HashMap;
import java.util.Map;

/**
 * A map object manager, under the name the circle-click forwarder gives it: A holds each object
 * the manager's collections put on the map, with its collection. collections.FeatureSubscriber is
 * one.
 */
public abstract class MapLoadedHandler {
    /**
     * A HashMap, so lookups by map object rely on the key's equals and hashCode, which compare by
     * binder for a FeatureHandle.
     */
    public final Map<Object, Object> A = new HashMap<>();
}

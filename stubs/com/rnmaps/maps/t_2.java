// Stands in for react-native-maps' shrunk region change event (outside code): the map view's id, the visible bounds, whether the camera is still moving and whether a gesture moved it.
package com.rnmaps.maps;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class t_2 {
    public final int viewId;
    public final LatLngBounds bounds;
    public final boolean continuous;
    public final boolean gesture;

    public t_2(int viewId, LatLngBounds bounds, boolean continuous, boolean gesture) {
        this.viewId = viewId;
        this.bounds = bounds;
        this.continuous = continuous;
        this.gesture = gesture;
    }

    /** onRegionChange while the camera moves, onRegionChangeComplete once it is idle. */
    public String name() {
        return continuous ? "onRegionChange" : "onRegionChangeComplete";
    }

    /** {continuous, isGesture, region: {latitude, longitude, latitudeDelta, longitudeDelta}} */
    public WritableMap data() {
        LatLng center = bounds.getCenter();
        JavaOnlyMap region = JavaOnlyMap.of("latitude", center.latitude, "longitude", center.longitude,
                "latitudeDelta", bounds.northeast.latitude - bounds.southwest.latitude,
                "longitudeDelta", bounds.northeast.longitude - bounds.southwest.longitude);
        JavaOnlyMap data = JavaOnlyMap.of("continuous", continuous, "isGesture", gesture);
        data.putMap("region", region);
        return data;
    }
}

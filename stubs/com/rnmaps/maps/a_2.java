// Stands in for react-native-maps' shrunk location callback a_2 (outside code): the callback of the location client's updates, holding the map's location listener (a) that TypedWrapper's location notifier hands each location to.
package com.rnmaps.maps;

import mapsupport.LocationSourceHolder;

public final class a_2 {
    public final LocationSourceHolder a;

    public a_2(location.LocationCallback listener) {
        this.a = listener;
    }
}

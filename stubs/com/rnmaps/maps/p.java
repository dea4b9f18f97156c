// Stands in for react-native-maps' shrunk map event forwarder (outside code): the map view whose manager sends the event, and the view it is sent for.
package com.rnmaps.maps;

import android.view.View;

public final class p {
    public final MapView s;
    public final View f;

    public p(MapView s, View f) {
        this.s = s;
        this.f = f;
    }
}

// Stands in for react-native-maps' shrunk map event forwarder (outside code): the map view whose manager sends the event, and the view it is sent for; info-window taps go to the map view.
package com.rnmaps.maps;

import android.view.View;

import app.maps.model.MapMarker;

public final class p {
    public final MapView s;
    public final View f;

    public p(MapView s, View f) {
        this.s = s;
        this.f = f;
    }

    /** An info window was tapped. */
    public void d(MapMarker marker) {
        s.onCalloutPress(marker);
    }
}

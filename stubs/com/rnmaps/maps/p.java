// Stands in for react-native-maps' shrunk map event forwarder (outside code): the map view whose manager sends the event, and the view it is sent for; marker and info-window taps go to the map view.
package com.rnmaps.maps;

import android.view.View;

import app.maps.bridge.MarkerClickListener;
import app.maps.model.MapMarker;

public final class p implements MarkerClickListener {
    public final MapView s;
    public final View f;

    public p(MapView s, View f) {
        this.s = s;
        this.f = f;
    }

    /** A marker was tapped: the map view's marker press. */
    @Override
    public boolean onMarkerClick(MapMarker marker) {
        return s.onMarkerClick(marker);
    }

    /** An info window was tapped. */
    public void d(MapMarker marker) {
        s.onCalloutPress(marker);
    }
}

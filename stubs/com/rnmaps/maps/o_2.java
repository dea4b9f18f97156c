// Stands in for react-native-maps' shrunk feature click lambda (outside code): polygon and polyline taps go to the map view's events.
package com.rnmaps.maps;

import app.maps.bridge.PolygonClickListener;
import app.maps.bridge.PolylineClickListener;
import app.maps.model.MapPolygon;
import app.maps.model.MapPolyline;

public final class o_2 implements PolygonClickListener, PolylineClickListener {
    private final MapView view;

    public o_2(MapView view) {
        this.view = view;
    }

    @Override
    public void onPolygonClick(MapPolygon polygon) {
        view.onPolygonClick(polygon);
    }

    @Override
    public void onPolylineClick(MapPolyline polyline) {
        view.onPolylineClick(polyline);
    }
}

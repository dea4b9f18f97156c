// Stands in for react-native-maps' shrunk feature click lambda (outside code): polygon, polyline and ground overlay taps go to the map view's events.
package com.rnmaps.maps;

import app.maps.bridge.MapClickListener;
import app.maps.bridge.PolygonClickListener;
import app.maps.bridge.PolylineClickListener;
import app.maps.model.MapPoint;
import app.maps.model.MapPolygon;
import app.maps.model.MapPolyline;

public final class o_2 implements PolygonClickListener, PolylineClickListener, MapClickListener {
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

    /** A ground overlay was tapped. */
    @Override
    public void onMapClick(MapPoint overlay) {
        view.onOverlayPress(overlay);
    }
}

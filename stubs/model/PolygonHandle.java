// Stands in for Play services' shrunk Polygon name (outside code): the app's polygon over a polygon delegate.
package model;

import app.maps.model.MapPolygon;
import delegates.PolygonDelegate;

public final class PolygonHandle extends MapPolygon {
    public PolygonHandle(PolygonDelegate delegate) {
        super(delegate);
    }
}

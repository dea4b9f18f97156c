// Stands in for Play services' shrunk Polyline name (outside code): the app's polyline over a polyline delegate.
package model;

import app.maps.model.MapPolyline;
import delegates.PolylineDelegate;

public final class PolylineHandle extends MapPolyline {
    public PolylineHandle(PolylineDelegate delegate) {
        super(delegate);
    }
}

// Stands in for Play services' shrunk Marker name (outside code): the app's marker over a marker delegate.
package model;

import app.maps.model.MapMarker;
import delegates.ObjectHandle;

public final class MarkerHandle extends MapMarker {
    public MarkerHandle(ObjectHandle delegate) {
        super(delegate);
    }
}

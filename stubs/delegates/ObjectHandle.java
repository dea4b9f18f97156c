// Stands in for Play services' shrunk IMarkerDelegate name (outside code): a marker on the maps service's side.
package delegates;

import app.maps.delegates.MarkerDelegate;

public interface ObjectHandle extends MarkerDelegate {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
}

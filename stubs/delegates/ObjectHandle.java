// Stands in for Play services' shrunk IMarkerDelegate name (outside code): a marker on the maps service's side.
package delegates;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
}

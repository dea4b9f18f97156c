// Stands in for Play services' shrunk IPolylineDelegate name (outside code): a polyline on the maps service's side.
package delegates;

import android.os.IInterface;

public interface PolylineDelegate extends IInterface {
}

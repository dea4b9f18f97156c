// Stands in for Play services' shrunk IPolygonDelegate name (outside code): a polygon on the maps service's side.
package delegates;

import android.os.IInterface;

public interface PolygonDelegate extends IInterface {
}

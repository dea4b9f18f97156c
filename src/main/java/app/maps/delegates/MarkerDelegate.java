package app.maps.delegates;

import android.os.IInterface;

/**
 * A marker on the maps service's side (IMarkerDelegate), under the name the info-window stubs use;
 * delegates.ObjectHandle is the same role under the other stubs' name.
 */
public interface MarkerDelegate extends IInterface {
}

package app.maps.delegates;

import android.os.IInterface;

/**
 * A ground overlay on the maps service's side (IGroundOverlayDelegate).
 */
public interface GroundOverlayDelegate extends IInterface {
}

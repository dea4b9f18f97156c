package app.maps.delegates;

import android.os.IInterface;

/**
 * A circle on the maps service's side (ICircleDelegate).
 */
public interface CircleDelegate extends IInterface {
}

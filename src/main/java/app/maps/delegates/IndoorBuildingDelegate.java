package app.maps.delegates;

import android.os.IInterface;

/**
 * An indoor building of the maps service, as the indoor-state stub gets it.
 */
public interface IndoorBuildingDelegate extends IInterface {
}

package app.maps.descriptors;

import android.os.IInterface;
import android.os.Parcel;

import delegates.ParcelUtils;

/**
 * The renderer set-up's name for the maps parcel helper; it hands on to delegates.ParcelUtils.
 */
public final class ParcelHelpers {
    private ParcelHelpers() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // This writes the same value as calling ParcelUtils.writeValue directly.
        ParcelUtils.writeValue(parcel, value);
    }
}

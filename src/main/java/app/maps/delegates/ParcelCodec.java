package app.maps.delegates;

import android.os.Parcel;
import android.os.Parcelable;

import delegates.ParcelUtils;

/**
 * The listener stubs' name for the maps parcel helper; it hands on to delegates.ParcelUtils.
 */
public final class ParcelCodec {
    /** The shrunk helper's init marker; the indoor stub reads it and uses nothing of it. */
    public static int initToken;

    private ParcelCodec() {
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // This reads the same value as calling ParcelUtils.readValue directly, so both names
        // behave alike.
        return ParcelUtils.readValue(parcel, creator);
    }
}

package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes safe parcel fields by id through Play services' SafeParcelWriter; a null value is left out.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Opens an object; 20293 is the safe parcel object header, the only one written. */
    public static int beginHeader(int headerId, Parcel parcel) {
        if (headerId != 20293) {
            throw new IllegalArgumentException("Unknown object header " + headerId);
        }
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }
}

/*
 * Static forwarders for writing safe-parcel fields. Headers, ints, strings and parcelables go
 * through ParcelWriter, while booleans and binders go straight to SafeParcelWriter. It also offers
 * an equality check that accepts nulls.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import serialization.ParcelWriter;

/**
 * Writes safe parcel fields by id through Play services' SafeParcelWriter (ParcelWriter); a null value is left out.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Opens an object (ParcelWriter.beginHeader). */
    public static int beginHeader(int headerId, Parcel parcel) {
        return ParcelWriter.beginHeader(headerId, parcel);
    }

    public static void finishHeader(int start, Parcel parcel) {
        ParcelWriter.finishHeader(start, parcel);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        ParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        // With false as the last argument, a null binder is skipped and no field is written for
        // it.
        SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        ParcelWriter.writeParcelable(parcel, id, value, flags);
    }

    public static boolean equal(Object a, Object b) {
        // True when both are null, false when only one is; otherwise a.equals(b) decides.
        return Objects.equal(a, b);
    }
}

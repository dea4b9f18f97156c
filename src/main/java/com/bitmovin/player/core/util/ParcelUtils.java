/*
 * Reads and writes a single Parcelable on a Parcel, and uses this class's class loader when
 * reading.
 */
package com.bitmovin.player.core.util;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelUtils {
    public static final ParcelUtils instance = new ParcelUtils();

    private ParcelUtils() {
    }

    public static Parcelable readParcelable(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ClassLoader classLoader = ParcelUtils.class.getClassLoader();
        // From API 33 the read goes through ParcelCompat with Parcelable as the expected class;
        // older versions use the untyped readParcelable.
        return (Build.VERSION.SDK_INT >= 33 ? ParcelCompat.readParcelable(parcel, classLoader, Parcelable.class) : parcel.readParcelable(classLoader));
    }

    public static void writeParcelable(Object obj, Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A value that is not a Parcelable is written as null, so reading it back yields null.
        parcel.writeParcelable(obj instanceof Parcelable ? (Parcelable) obj : null, i);
    }
}

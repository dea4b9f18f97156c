// Stands in for the Cast SDK's shrunk parcel helper (outside code): writes a binder interface.
package com.google.android.gms.internal.cast;

import android.os.IInterface;
import android.os.Parcel;

public final class a0_2 {
    private a0_2() {}

    public static void d(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}

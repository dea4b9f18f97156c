// Stands in for Play services measurement's shrunk holder of the shared Gservices cache.
package com.google.android.gms.internal.measurement;

public final class i4_2 {
    public static final Object a = new m4_2();

    private i4_2() {
    }
}

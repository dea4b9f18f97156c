// Stands in for Play services measurement's shrunk Gservices flag source (the context flags are read with).
package com.google.android.gms.internal.measurement;

public final class t4_2 {
    public final Object s;

    public t4_2(Object context) {
        this.s = context;
    }
}

// Stands in for Play services measurement's shrunk script statement message, as the measurement config ships it: only the members called.
package com.google.android.gms.internal.measurement;

public final class h4_2 {
    public final n_2 value;

    public h4_2(n_2 value) {
        this.value = value;
    }
}

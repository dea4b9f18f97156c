// Stands in for Play services measurement's shrunk EES config of a package.
package com.google.android.gms.internal.measurement;

public final class t2_2 {
    private final int version;

    public t2_2(int version) {
        this.version = version;
    }

    public int r() {
        return version;
    }
}

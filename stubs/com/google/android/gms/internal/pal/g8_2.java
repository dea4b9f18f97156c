// Stands in for a shrunk measurement consent helper (whether a clearable setting must be dropped): it asks for nothing to be cleared.
package com.google.android.gms.internal.pal;

public final class g8_2 {
    public final Object s;

    public g8_2(Object runtime) {
        this.s = runtime;
    }

    public boolean C() {
        return false;
    }

    public boolean D() {
        return false;
    }
}

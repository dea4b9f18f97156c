// Stands in for Play services ads' shrunk delegate creator stub uk_2 (outside code): only the members called.
package com.google.android.gms.internal.ads;

public final class uk_2 {
    public static final int f = 0;

    private uk_2() {
    }
}

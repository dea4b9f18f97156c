// Stands in for Play services ads' shrunk offline utils creator cr (outside code): only the members called.
package com.google.android.gms.internal.ads;

public final class cr {
    public static final int f = 0;

    private cr() {
    }
}

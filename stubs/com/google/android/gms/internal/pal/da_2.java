// Stands in for a shrunk library internal class (the maps client's BitmapDescriptorFactory delegate slot was merged into it): only the members called.
package com.google.android.gms.internal.pal;

public final class da_2 {
    /** The bitmap descriptor factory's delegate, set once at renderer set-up. */
    public static Object a;

    private da_2() {
    }
}

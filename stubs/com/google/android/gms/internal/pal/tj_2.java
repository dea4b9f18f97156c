// Stands in for PAL's shrunk switch map tj_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class tj_2 {
    public static final int[] b = {0, 1, 2, 3, 4};

    private tj_2() {
    }
}

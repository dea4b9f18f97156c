// Stands in for PAL's shrunk variant z0_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class z0_2 {
    public static final z0_2 d = new z0_2();
}

// Stands in for PAL's shrunk HashType lg_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class lg_2 {
    public static final lg_2 b = new lg_2();
}

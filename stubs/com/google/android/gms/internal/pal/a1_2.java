// Stands in for PAL's shrunk HashType a1_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class a1_2 {
    public static final a1_2 b = new a1_2();
}

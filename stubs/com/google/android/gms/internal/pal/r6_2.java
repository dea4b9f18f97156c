// Stands in for PAL's shrunk extension registry r6_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class r6_2 {
    public static final r6_2 c = new r6_2();
}

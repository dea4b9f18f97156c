// Stands in for PAL's shrunk advertising id info r9_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class r9_2 {
    public final String a;
    public final String b;
    public final boolean c;

    public r9_2(String id, String idType, boolean limitAdTracking) {
        this.a = id;
        this.b = idType;
        this.c = limitAdTracking;
    }
}

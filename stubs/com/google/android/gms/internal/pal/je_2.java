// Stands in for a shrunk PAL message (the nonce loader's settings) and its setters: only the members called.
package com.google.android.gms.internal.pal;

public final class je_2 {
    public boolean c;
    public boolean w;
    public boolean x;
    public boolean v;

    public static y6_2 s() {
        return new y6_2();
    }

    public static void C(je_2 settings) {
        settings.c = true;
    }

    public static void w(je_2 settings) {
        settings.w = true;
    }

    public static void x(je_2 settings) {
        settings.x = true;
    }

    public static void v(je_2 settings) {
        settings.v = true;
    }
}

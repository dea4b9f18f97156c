// Stands in for a shrunk PAL message builder: only the members called.
package com.google.android.gms.internal.pal;

public final class y6_2 {
    public Object s = new je_2();

    /** Makes the message safe to change. */
    public void f() {
    }

    public Object c() {
        return s;
    }
}

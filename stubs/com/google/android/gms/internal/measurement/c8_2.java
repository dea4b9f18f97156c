// Stands in for Play services' shrunk measurement flag group supplier: s.get() gives the group.
package com.google.android.gms.internal.measurement;

public final class c8_2 {
    public static final c8_2 s = new c8_2();
    private final e8_2 group = new d8_2();

    public e8_2 get() {
        return group;
    }
}

// Stands in for Play services' shrunk measurement flag group supplier: s.get() gives the group.
package com.google.android.gms.internal.measurement;

public final class ca_2 {
    public static final ca_2 s = new ca_2();
    private final ba_2 group = new ea_2();

    public ba_2 get() {
        return group;
    }
}

// Stands in for Play services' shrunk measurement flag group supplier: s.get() gives the group; a() loads the phenotype flags before a flag is read.
package com.google.android.gms.internal.measurement;

public final class ca_2 {
    public static final ca_2 s = new ca_2();
    private final ba_2 group = new ea_2();

    private ca_2() {
    }

    public ba_2 get() {
        return group;
    }

    /** The flags here are the config's own, so there is nothing to load. */
    public static void a() {
    }
}

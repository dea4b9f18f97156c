// Stands in for Play services measurement's shrunk flag check that loads the phenotype flags before a flag is read: only the members called.
package com.google.android.gms.internal.measurement;

public final class ca_2 {
    private ca_2() {
    }

    /** The flags here are the config's own, so there is nothing to load. */
    public static void a() {
    }
}

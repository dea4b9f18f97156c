// Stands in for Cast's shrunk base network utilities.
package com.google.android.gms.internal.cast;

public abstract class i0_2 {
    /** Starts watching the network. */
    public abstract void zza();
}

// Stands in for Play services ads' shrunk consumer b5_2 (outside code): only the members called.
package com.google.android.gms.internal.ads;

public interface b5_2 {
    void zza(Object value);
}

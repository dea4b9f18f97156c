// Stands in for Play services ads' shrunk consumer u01 (outside code): only the members called.
package com.google.android.gms.internal.ads;

public interface u01 {
    void zza(Object value);
}

// Stands in for Play services ads' shrunk consumer n70 (outside code): only the members called.
package com.google.android.gms.internal.ads;

public interface n70 {
    void zza(Object value);
}

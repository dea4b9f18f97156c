// Stands in for Play services measurement's shrunk script object interface (named properties).
package com.google.android.gms.internal.measurement;

public interface i_2 {
    n_2 zza(String name);

    void e(String name, n_2 value);
}

// Stands in for Play services measurement's shrunk result callback of the measurement API.
package com.google.android.gms.internal.measurement;

public interface t0_2 {
    void onResult(String value);
}

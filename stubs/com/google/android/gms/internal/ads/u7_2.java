// Stands in for Play services ads' shrunk measurement future helper u7_2 (outside code): only the members called.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.d1_2;

public final class u7_2 {
    private u7_2() {
    }

    /** The value the entry reads for its key. */
    public static Object m(d1_2 measurement) {
        return measurement;
    }

    /** Waits at most the timeout for the entry's value; the measurement service is not reached here. */
    public static Object o(d1_2 measurement, Object key, int flags, long timeoutMs) {
        return null;
    }
}

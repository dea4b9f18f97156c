// Stand-in for the analytics collector's helpers (outside code).
package com.bitmovin.analytics.utils;

public final class Util {
    private Util() {
    }

    /** Seconds to whole milliseconds. */
    public static long c(double seconds) {
        return Math.round(seconds * 1000);
    }
}

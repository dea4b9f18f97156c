package com.bitmovin.player.core.util;

import com.bitmovin.media3.common.Format;

/** Format helpers (shrunk name): c is whether two formats are the same. */
public final class h0_2 {
    private h0_2() {
    }

    public static boolean c(Format a, Format b) {
        // Two nulls count as the same. One null and one format do not.
        return a == b || (a != null && a.equals(b));
    }
}

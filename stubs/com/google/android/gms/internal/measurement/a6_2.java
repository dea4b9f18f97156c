// Stands in for a shrunk internal of Play services measurement (outside code): the range helper the callers use.
package com.google.android.gms.internal.measurement;

import ranges.IntRange;

public final class a6_2 {
    private a6_2() {}

    /** The ints from from up to (not with) until. */
    public static IntRange K(int from, int until) {
        return new IntRange(from, until - 1);
    }
}

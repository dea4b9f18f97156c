// Stands in for a shrunk internal of Play services measurement (outside code): the range helper the callers use.
package com.google.android.gms.internal.measurement;

import ranges.IntRange;

public final class a6_2 {
    private a6_2() {}

    /** Whether two values differ by more than the tolerance (the camera idle stub's region check). */
    public static boolean i(double a, double b, double tolerance) {
        return Math.abs(a - b) > tolerance;
    }

    /** The ints from from up to (not with) until. */
    public static IntRange K(int from, int until) {
        return new IntRange(from, until - 1);
    }
}

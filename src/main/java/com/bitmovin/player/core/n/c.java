package com.bitmovin.player.core.n;

/** A value with a number (a) and a flag (b); copies replace either. */
public final class c {
    public final int a;
    public final boolean b;

    public c(int a, boolean b) {
        this.a = a;
        this.b = b;
    }

    /** A copy of original: bit 0 of mask keeps its a, bit 1 its b; the others come from the arguments. */
    public static c a(c original, int a, boolean b, int mask) {
        // For example, with original (5, true), a 7 and b false: mask 1 gives (5, false), 3 gives
        // (5, true), and 0 gives (7, false).
        return new c((mask & 1) != 0 ? original.a : a, (mask & 2) != 0 ? original.b : b);
    }
}

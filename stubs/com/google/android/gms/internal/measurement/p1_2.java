// Stands in for Play services measurement's shrunk "internal.platform" script module: only the members called.
package com.google.android.gms.internal.measurement;

public final class p1_2 implements n_2 {
    public static final p1_2 f = new p1_2();

    private p1_2() {
    }
}

// Stands in for Play services measurement's shrunk script control value (a return, break or continue that stops a statement list): only the members called.
package com.google.android.gms.internal.measurement;

public final class h_2 implements n_2 {
    public final String s;
    public final n_2 value;

    public h_2(String control, n_2 value) {
        this.s = control;
        this.value = value;
    }
}

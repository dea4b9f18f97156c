// Stands in for Cast's shrunk feature enum: its number.
package com.google.android.gms.internal.cast;

public final class n1_2 {
    public final int f;

    public n1_2(int number) {
        this.f = number;
    }
}

// Stands in for Cast's shrunk session analytics event factory: an event builder for a pending session.
package com.google.android.gms.internal.cast;

public class a2_2 {
    public l5_2 c(m1_2 pending) {
        return c2_2.m();
    }
}

// Stands in for a shrunk measurement flag loader.
package com.google.android.gms.internal.measurement;

public final class n8_2 {
    private n8_2() {
    }

    public static void a() {
    }
}

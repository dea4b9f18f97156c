// Stands in for Play services' shrunk measurement flag group: its flag is static.
package com.google.android.gms.internal.measurement;

public final class d8_2 implements e8_2 {
    public static final FlagValue S = new FlagValue("");
}

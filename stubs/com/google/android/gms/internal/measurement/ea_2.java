// Stands in for Play services' shrunk measurement flag group: its flag is static.
package com.google.android.gms.internal.measurement;

public final class ea_2 implements ba_2 {
    public static final FlagValue c = new FlagValue(Boolean.FALSE);
}

// Stands in for a shrunk Play services ads internal (a codec list's count and availability): only the members called.
package com.google.android.gms.internal.ads;

public interface j41 {
    int zza_4();

    boolean zzc();
}

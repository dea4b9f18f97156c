// Stands in for Play services ads' shrunk supplier i20 (outside code): only the members called.
package com.google.android.gms.internal.ads;

public interface i20 {
    ph_2 zza_8();
}

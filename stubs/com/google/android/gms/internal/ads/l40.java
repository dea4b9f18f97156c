// Stands in for Play services ads' shrunk target l40 (outside code): only the members called.
package com.google.android.gms.internal.ads;

public class l40 {
    public boolean triggered;

    public void zzg() {
        triggered = true;
    }
}

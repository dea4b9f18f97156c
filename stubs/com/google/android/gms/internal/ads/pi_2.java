// Stands in for a shrunk Play services job service wrapper (its host in f).
package com.google.android.gms.internal.ads;

public final class pi_2 {
    public final Object f;

    public pi_2(Object host) {
        this.f = host;
    }
}

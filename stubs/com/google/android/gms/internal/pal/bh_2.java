// Stands in for PAL's shrunk ChaCha20Poly1305Parameters bh_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class bh_2 extends mf_2 {
    public final ah_2 variant;

    public bh_2(ah_2 variant) {
        this.variant = variant;
    }
}

// Stands in for PAL's shrunk ChaCha20Poly1305 variant ah_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class ah_2 {
    public final String name;

    public ah_2(String name) {
        this.name = name;
    }
}

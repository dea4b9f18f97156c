// Stands in for PAL's shrunk ChaCha20Poly1305KeyFormat proto p2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class p2 {
    private p2() {
    }

    /** parseFrom: the key format has no fields; here only an empty one parses, other bytes are refused. */
    public static p2 t(byte[] bytes, r6_2 registry) throws zzaqa {
        if (bytes.length > 0) {
            throw new zzaqa("Protocol message contained an invalid tag (zero).");
        }
        return new p2();
    }
}

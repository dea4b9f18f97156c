// Stands in for PAL's shrunk KmsAeadKeyFormat proto g4_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

import java.nio.charset.StandardCharsets;

public final class g4_2 {
    private final String keyUri;

    private g4_2(String keyUri) {
        this.keyUri = keyUri;
    }

    /** parseFrom: here the format's bytes are its key URI as text; empty bytes are refused. */
    public static g4_2 u(byte[] bytes, r6_2 registry) throws zzaqa {
        // Protobuf instead parses empty input as the default message.
        if (bytes.length == 0) {
            throw new zzaqa("While parsing a protocol message, the input ended unexpectedly.");
        }
        return new g4_2(new String(bytes, StandardCharsets.UTF_8));
    }

    /** getKeyUri */
    public String v() {
        return keyUri;
    }

    @Override
    public String toString() {
        return "KmsAeadKeyFormat{" + keyUri + "}";
    }
}

// Stands in for PAL's shrunk ChaCha20Poly1305ProtoSerialization ch_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class ch_2 {
    public static final fk_2 a_5 = new fk_2();

    private ch_2() {
    }

    /** The variant for the template's output prefix type. */
    public static ah_2 a(k4_2 outputPrefixType) {
        switch (outputPrefixType) {
            case TINK:
                return new ah_2("TINK");
            case CRUNCHY:
            case LEGACY:
                return new ah_2("CRUNCHY");
            case RAW:
                return new ah_2("NO_PREFIX");
            default:
                throw new IllegalArgumentException("Unable to parse OutputPrefixType: " + outputPrefixType.ordinal());
        }
    }
}

// Stands in for PAL's shrunk AesCtrHmacAeadProtoSerialization hg_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class hg_2 {
    public static final fk_2 a_5 = new fk_2();

    private hg_2() {
    }

    /** The hash type's name. */
    public static Object a(Object hashType) {
        return String.valueOf(hashType);
    }

    /** The variant for the output prefix type. */
    public static Object b(Object outputPrefixType) {
        return ch_2.a((k4_2) outputPrefixType);
    }
}

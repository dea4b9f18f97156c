// Stands in for PAL's shrunk LegacyKmsAeadProtoSerialization gh_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class gh_2 {
    public static final fk_2 a = new fk_2();

    private gh_2() {
    }
}

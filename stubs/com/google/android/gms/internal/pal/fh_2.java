// Stands in for PAL's shrunk LegacyKmsAeadParameters fh_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class fh_2 extends mf_2 {
    public final String keyUri;

    public fh_2(String keyUri) {
        this.keyUri = keyUri;
    }
}

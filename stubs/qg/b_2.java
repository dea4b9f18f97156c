// Stands in for Tink's AesCtrHmacAeadParameters builder under its shrunk name (PAL repackages Tink).
package qg;

import com.google.android.gms.internal.pal.gg_2;

public final class b_2 {
    public int aesKeySize;
    public int hmacKeySize;
    public int ivSize;
    public int tagSize;
    /** hash type, variant */
    public Object f;
    public Object g;

    public void J(int size) {
        aesKeySize = size;
    }

    public void L(int size) {
        hmacKeySize = size;
    }

    public void M(int size) {
        ivSize = size;
    }

    public void N(int size) {
        tagSize = size;
    }

    /**
     * Nothing is checked here; Tink's build throws GeneralSecurityException for missing or invalid
     * settings.
     */
    public gg_2 O() {
        return new gg_2(aesKeySize, hmacKeySize, ivSize, tagSize, f, g);
    }
}

// Stands in for PAL's shrunk AesCtrHmacAeadParameters gg_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class gg_2 {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int ivSize;
    public final int tagSize;
    public final Object hashType;
    public final Object variant;

    public gg_2(int aesKeySize, int hmacKeySize, int ivSize, int tagSize, Object hashType, Object variant) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}

// Stands in for PAL's shrunk HmacParameters builder ld_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class ld_2 {
    public Integer keySize;
    public Integer tagSize;
    public boolean noPrefix;
    public lg_2 f0;

    public ld_2(Object unused) {
    }

    public void c(int keySizeBytes) {
        keySize = keySizeBytes;
    }

    public void f(int tagSizeBytes) {
        tagSize = tagSizeBytes;
    }

    /** No output prefix. */
    public void j() {
        noPrefix = true;
    }

    /** build */
    public Object p() {
        return this;
    }
}

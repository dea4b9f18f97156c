// Stands in for PAL's shrunk HmacParameters, AES-CTR-HMAC template and key builder ld_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class ld_2 {
    public Integer keySize;
    public Integer tagSize;
    public boolean noPrefix;
    /** hash type (Registry's HMAC template) or id requirement (ProtoRegistry's key); parameters, AES and HMAC key bytes (or variant) */
    public Object f0;
    public Object f;
    public Object s;
    public Object A;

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
        // Returns this builder unchecked; Tink's build throws on missing or invalid sizes.
        return this;
    }

    /** key size, tag size (the template's names) */
    public void e(int keySizeBytes) {
        keySize = keySizeBytes;
    }

    public void i(int tagSizeBytes) {
        tagSize = tagSizeBytes;
    }

    /** build the template */
    public Object n() {
        return this;
    }

    /** build the key */
    public tm.b_2 o() {
        return new tm.b_2(f, s, A, f0);
    }
}

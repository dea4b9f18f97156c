// Stands in for PAL's shrunk KeyTemplate proto u3_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class u3_2 {
    private final String typeUrl;
    private final byte[] value;
    private final k4_2 outputPrefixType;

    public u3_2(String typeUrl, byte[] value, k4_2 outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }

    /** getTypeUrl */
    public String y() {
        return typeUrl;
    }

    /** getValue */
    public byte[] x() {
        return value;
    }

    /** getOutputPrefixType */
    public k4_2 w() {
        return outputPrefixType;
    }
}

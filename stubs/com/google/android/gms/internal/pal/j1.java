// Stands in for PAL's shrunk prefixed primitive j1 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class j1 {
    public final lf_2 primitive;
    public final k4_2 outputPrefixType;
    public final byte[] prefix;

    public j1(lf_2 primitive, k4_2 outputPrefixType, byte[] prefix) {
        this.primitive = primitive;
        this.outputPrefixType = outputPrefixType;
        this.prefix = prefix;
    }
}

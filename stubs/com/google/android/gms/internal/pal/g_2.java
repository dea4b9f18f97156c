// Stands in for PAL's shrunk ProtoParametersSerialization g_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class g_2 {
    public final u3_2 b;

    public g_2(u3_2 template) {
        this.b = template;
    }
}

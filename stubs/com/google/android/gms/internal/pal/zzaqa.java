// Stands in for PAL's shrunk InvalidProtocolBufferException zzaqa (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

import java.io.IOException;

public class zzaqa extends IOException {
    public zzaqa(String message) {
        super(message);
    }
}

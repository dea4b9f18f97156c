// Stands in for PAL's shrunk legacy proto key uj_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

import crypto.Key;

public final class uj_2 extends Key {
    public final f_2 h;

    public uj_2(f_2 parameters) {
        this.h = parameters;
    }
}

// Stands in for PAL's shrunk marker jd_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public final class jd_2 {
    private jd_2() {
    }
}

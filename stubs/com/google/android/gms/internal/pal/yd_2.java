// Stands in for PAL's shrunk function yd_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public interface yd_2 {
    Object zza_5(Object value);
}

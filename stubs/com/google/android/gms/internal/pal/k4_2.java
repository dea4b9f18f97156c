// Stands in for PAL's shrunk OutputPrefixType k4_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

public enum k4_2 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}

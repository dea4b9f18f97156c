// Stands in for PAL's shrunk parameters parser ek_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

import java.security.GeneralSecurityException;

public interface ek_2 {
    mf_2 e(g_2 serialization) throws GeneralSecurityException;
}

// Stands in for PAL's shrunk parameters supplier m_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

import java.security.GeneralSecurityException;

public interface m_2 {
    Object zza_3() throws GeneralSecurityException;
}

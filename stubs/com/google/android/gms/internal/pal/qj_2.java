// Stands in for PAL's shrunk key parser qj_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

import java.security.GeneralSecurityException;

public interface qj_2 {
    tm.b_2 w(i_2 serialization) throws GeneralSecurityException;
}

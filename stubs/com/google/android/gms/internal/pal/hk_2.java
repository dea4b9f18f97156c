// Stands in for PAL's shrunk primitive constructor hk_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

import java.security.GeneralSecurityException;

import crypto.Key;

public interface hk_2 {
    Object y(Key key) throws GeneralSecurityException;
}

// Stands in for PAL's shrunk cipher factory a5_2 (outside code, Tink's EngineWrapper).
package com.google.android.gms.internal.pal;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface a5_2 {
    Object zza(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}

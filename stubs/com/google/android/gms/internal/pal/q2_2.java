// Stands in for PAL's shrunk engine kind q2_2 (outside code, Tink's cipher engine): a cipher from the provider, or the default one.
package com.google.android.gms.internal.pal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class q2_2 {
    public Object c(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}

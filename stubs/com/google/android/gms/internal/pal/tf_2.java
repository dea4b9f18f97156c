// Stands in for PAL's shrunk registry tf_2 (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class tf_2 {
    public static final AtomicReference<Object> a_5 = new AtomicReference<>();

    private tf_2() {
    }

    /** getPrimitive: no key manager is registered here. */
    public static Object b(Object typeUrl, Object value, Class<?> primitive) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
    }
}

// Stands in for PAL's shrunk immutable map factory re_2 (Guava's RegularImmutableMap) (outside code, Tink as PAL repackages it): only the members called.
package com.google.android.gms.internal.pal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class re_2 {
    private re_2() {
    }

    /** The first size key/value pairs of the array, in order, as an unmodifiable map. */
    public static Map<Object, Object> c(int size, Object[] keyValues, Object builder) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            // Null keys and values pass here; Guava rejects them.
            map.put(keyValues[2 * i], keyValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}

// Stands in for Play services measurement's shrunk script object value.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class m_2 implements n_2, i_2 {
    private final Map<String, n_2> properties = new LinkedHashMap<>();

    @Override
    public n_2 zza(String name) {
        n_2 value = properties.get(name);
        return value == null ? n_2.z1 : value;
    }

    @Override
    public void e(String name, n_2 value) {
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    @Override
    public String zzf() {
        return "[object Object]";
    }

    @Override
    public Iterator<n_2> zzh() {
        List<n_2> keys = new ArrayList<>();
        for (String key : properties.keySet()) {
            keys.add(new p(key));
        }
        return keys.iterator();
    }
}

// Stands in for Play services measurement's shrunk Gservices flag source (the context flags are read with); Glide's shrunk GroupedLinkedMap goes by the same name (its o, r, u).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class t4_2 {
    public final Object s;
    // Groups by key, least recently used first (access order).
    private final LinkedHashMap<Object, List<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public t4_2(Object context) {
        this.s = context;
    }

    /** Puts a value in its key's group (GroupedLinkedMap.put). */
    public void r(Object key, Object value) {
        // Put makes its key most recent; Glide's keeps an old key's place and adds new keys least
        // recent.
        List<Object> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        }
        group.add(value);
    }

    /** Takes the last value of the key's group, which becomes the most recently used (get). */
    public Object o(Object key) {
        List<Object> group = groups.get(key);
        return group == null || group.isEmpty() ? null : group.remove(group.size() - 1);
    }

    /** Takes a value of the least recently used group that has one (removeLast). */
    public Object u() {
        for (Map.Entry<Object, List<Object>> entry : new ArrayList<>(groups.entrySet())) {
            List<Object> group = entry.getValue();
            if (!group.isEmpty()) {
                return group.remove(group.size() - 1);
            }
            groups.remove(entry.getKey());
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Map.Entry<Object, List<Object>> entry : groups.entrySet()) {
            sb.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        return sb.append(" )").toString();
    }
}

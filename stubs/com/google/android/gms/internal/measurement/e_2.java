// Stands in for Play services measurement's shrunk script array value (also a statement list): only the members called.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class e_2 implements n_2 {
    private final List<n_2> elements = new ArrayList<>();

    public e_2() {
    }

    public e_2(List<n_2> elements) {
        this.elements.addAll(elements);
    }

    /** The length. */
    public int i() {
        return elements.size();
    }

    /** The element at the index, undefined past the end. */
    public n_2 g(int index) {
        if (index < 0 || index >= elements.size()) {
            return n_2.z1;
        }
        n_2 value = elements.get(index);
        return value == null ? n_2.z1 : value;
    }

    /** Sets the element, filling any gap with holes. */
    public void q(int index, n_2 value) {
        if (index < 0) {
            throw new IllegalArgumentException("Out of bounds index: " + index);
        }
        while (elements.size() <= index) {
            elements.add(null);
        }
        elements.set(index, value);
    }

    /** The elements as a list. */
    public List<n_2> t() {
        List<n_2> list = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            list.add(g(i));
        }
        return list;
    }

    /** The indices of the elements that are set, in order. */
    public Iterator<Integer> s() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) != null) {
                indices.add(i);
            }
        }
        return indices.iterator();
    }

    @Override
    public Iterator<n_2> zzh() {
        List<n_2> keys = new ArrayList<>();
        Iterator<Integer> it = s();
        while (it.hasNext()) {
            keys.add(new p(String.valueOf(it.next())));
        }
        return keys.iterator();
    }

    @Override
    public String zzf() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            n_2 value = elements.get(i);
            if (value != null && value != n_2.z1 && value != n_2.A1) {
                sb.append(value.zzf());
            }
        }
        return sb.toString();
    }

    @Override
    public Double zze() {
        return elements.size() == 1 ? g(0).zze() : elements.isEmpty() ? 0.0 : Double.NaN;
    }
}

// Stands in for Play services measurement's shrunk script statement list: only the members called.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class e_2 implements n_2 {
    private final List<n_2> statements;

    public e_2(List<n_2> statements) {
        this.statements = statements;
    }

    /** The statements' indices in order. */
    public Iterator<Integer> s() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < statements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public n_2 g(int index) {
        return statements.get(index);
    }
}

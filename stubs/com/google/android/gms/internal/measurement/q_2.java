// Stands in for Play services measurement's shrunk script call expression (a built-in's name and its unevaluated arguments).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class q_2 implements n_2 {
    public final String f;
    public final ArrayList<n_2> s;

    public q_2(String name, List<n_2> args) {
        this.f = name;
        this.s = new ArrayList<>(args);
    }
}

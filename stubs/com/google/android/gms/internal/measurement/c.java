// Stands in for Play services measurement's shrunk EES event (name, time, parameters).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Objects;

public final class c {
    public final String a_5;
    public final long b;
    public final HashMap c;

    public c(String name, long timestamp, HashMap params) {
        this.a_5 = name;
        this.b = timestamp;
        this.c = params;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c)) {
            return false;
        }
        c that = (c) other;
        return a_5.equals(that.a_5) && b == that.b && c.equals(that.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a_5, b, c);
    }
}

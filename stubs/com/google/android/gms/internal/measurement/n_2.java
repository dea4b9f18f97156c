// Stands in for Play services measurement's shrunk script value type (the values the measurement script evaluator works on): only the members called.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public interface n_2 {
    /** undefined */
    n_2 z1 = new t_2();
    /** null */
    n_2 A1 = new n_2() {
        @Override
        public Double zze() {
            return 0.0;
        }

        @Override
        public String zzf() {
            return "null";
        }

        @Override
        public Boolean zzd() {
            return false;
        }
    };
    n_2 B1 = new h_2("continue", null);
    n_2 C1 = new h_2("break", null);
    n_2 D1 = new h_2("return", null);
    n_2 E1 = new f_2(true);
    n_2 F1 = new f_2(false);

    /** The value as a condition (JavaScript truthiness). */
    default Boolean zzd() {
        return true;
    }

    /** The value as a number. */
    default Double zze() {
        return Double.NaN;
    }

    /** The value as a string. */
    default String zzf() {
        return toString();
    }

    /** The keys a for-in loop walks. */
    default Iterator<n_2> zzh() {
        return Collections.emptyIterator();
    }

    /** Calls the named method of this value. */
    default n_2 a(String name, events.Holder scope, List<n_2> args) {
        throw new IllegalArgumentException(String.format("%s is not a function", name));
    }
}

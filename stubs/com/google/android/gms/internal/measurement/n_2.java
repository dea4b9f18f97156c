// Stands in for Play services measurement's shrunk script value type (the values the measurement script evaluator works on): only the members called.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    /** The undefined value, the result of running no statement. */
    n_2 z1 = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}

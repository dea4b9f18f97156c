// Stands in for a shrunk measurement flag supplier (TCF).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class ab_2 {
    public static final Supplier<Object> s = za_2::new;

    private ab_2() {
    }
}

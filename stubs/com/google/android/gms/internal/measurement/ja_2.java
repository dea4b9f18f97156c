// Stands in for a shrunk measurement flag supplier (session id).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class ja_2 {
    public static final Supplier<Object> s = ma_2::new;

    private ja_2() {
    }
}

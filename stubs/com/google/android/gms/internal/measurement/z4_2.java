// Stands in for Play services' shrunk measurement counter holder: only the counter called.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class z4_2 {
    public static final AtomicInteger j = new AtomicInteger();
}

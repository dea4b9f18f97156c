// Stands in for Cast's shrunk listening wrapper of an executor.
package com.google.android.gms.internal.cast;

import java.util.concurrent.ExecutorService;

public final class p4_2 implements o4_2 {
    public final ExecutorService executor;

    public p4_2(ExecutorService executor) {
        this.executor = executor;
    }
}

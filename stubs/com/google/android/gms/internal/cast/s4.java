// Stands in for Cast's shrunk listening wrapper of a scheduled executor.
package com.google.android.gms.internal.cast;

import java.util.concurrent.ScheduledExecutorService;

public final class s4 implements o4_2 {
    public final ScheduledExecutorService executor;

    public s4(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}

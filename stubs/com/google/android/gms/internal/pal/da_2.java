// Stands in for a shrunk Play services internal (the tasks' Tasks.forResult): only the members called.
package com.google.android.gms.internal.pal;

import results.PendingResultImpl;

public final class da_2 {
    private da_2() {
    }

    /** A task already completed with the value. */
    public static PendingResultImpl s(Object value) {
        PendingResultImpl task = new PendingResultImpl();
        task.setResult(value);
        return task;
    }
}

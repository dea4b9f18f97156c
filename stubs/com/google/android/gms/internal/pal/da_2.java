// Stands in for a shrunk Play services internal (the tasks' Tasks.forResult and Tasks.forException): only the members called.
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

    /** A task already failed with the exception. */
    public static PendingResultImpl r(Exception exception) {
        PendingResultImpl task = new PendingResultImpl();
        task.setException(exception);
        return task;
    }
}

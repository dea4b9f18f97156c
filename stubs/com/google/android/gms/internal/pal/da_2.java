// Stands in for a shrunk library internal class (the tasks' Tasks.forResult and Tasks.forException, a lookup between two name tables, the maps client's BitmapDescriptorFactory delegate slot and Auth0's web auth callback were merged into it): only the members called.
package com.google.android.gms.internal.pal;

import results.PendingResultImpl;

public final class da_2 {
    /** The bitmap descriptor factory's delegate, set once at renderer set-up. */
    public static Object a;

    /** The error an authentication flow failed with (Auth0's web auth callback, q). */
    public Exception failure;

    public da_2() {
    }

    /** onFailure of Auth0's web auth callback: the flow failed with the error. */
    public void q(Exception error) {
        failure = error;
    }

    /** A task already completed with the value. */
    public static PendingResultImpl s(Object value) {
        PendingResultImpl task = new PendingResultImpl();
        task.setResult(value);
        return task;
    }

    /** The name's entry in to, found by its place in from; null when from lacks it. */
    public static String I(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }

    /** A task already failed with the exception. */
    public static PendingResultImpl r(Exception exception) {
        // No null check here; Tasks.forException rejects a null exception.
        PendingResultImpl task = new PendingResultImpl();
        task.setException(exception);
        return task;
    }
}

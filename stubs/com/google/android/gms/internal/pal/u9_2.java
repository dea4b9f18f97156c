// Stands in for a shrunk Play services internal runnable (Crashlytics' background worker marking its executor's thread): only the kind called.
package com.google.android.gms.internal.pal;

import events.Holder;

public final class u9_2 implements Runnable {
    private final Object target;
    private final int kind;

    public u9_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 11: marks the thread it runs on as the worker's own, in the worker's ThreadLocal. */
    @Override
    public void run() {
        ((ThreadLocal<Boolean>) ((Holder) target).secondary).set(Boolean.TRUE);
    }
}

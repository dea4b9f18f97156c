// Stands in for Cast's shrunk session analytics: its logger, event factory and the pending session (cleared by f()).
package com.google.android.gms.internal.cast;

public class l1_2 {
    public final z1_2 a;
    public final a2_2 b;
    public m1_2 g;

    public l1_2(z1_2 logger, a2_2 factory) {
        this.a = logger;
        this.b = factory;
    }

    public void f() {
        g = null;
    }
}

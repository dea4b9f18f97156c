// Stands in for Firebase Storage's shrunk storage instance: only the members called.
package com.google.firebase.storage;

public final class f_2 {
    public final app.AppInstance a_5;
    public final long g;

    public f_2(app.AppInstance app, long maxOperationRetryMs) {
        this.a_5 = app;
        this.g = maxOperationRetryMs;
    }

    /** The app check provider; none here. */
    public void b() {
    }

    public auth.AuthProvider a() {
        return null;
    }
}

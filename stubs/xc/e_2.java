// Stands in for the Cast SDK's Preconditions (shrunk name): f is checkMainThread.
package xc;

import android.os.Looper;

public final class e_2 {
    private e_2() {
    }

    public static void f(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}

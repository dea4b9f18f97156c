// Stands in for Auth0's shrunk thread switcher (Auth0's Android SDK is not in the build): b posts to the main looper.
package com.auth0.android.request.internal;

import android.os.Handler;
import android.os.Looper;

public class i_2 {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Runs the action on the main thread. */
    public void b(Runnable action) {
        main.post(action);
    }
}

// Stands in for LaunchDarkly's Android SDK stream update processor (outside code, shrunk name): its stream, running flag and logger; reaches no stream service.
package com.launchdarkly.sdk.android;

import android.util.Log;

import app.net.StreamConnection;

public final class w0_2 {
    public StreamConnection a;
    public boolean k;
    public final Logger p_2 = new Logger();

    /** The SDK's logger (LDLogger); k logs at info level. */
    public static final class Logger {
        public void k(String message) {
            Log.i("LaunchDarkly", message);
        }
    }
}

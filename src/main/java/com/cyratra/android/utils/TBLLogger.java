package com.cyratra.android.utils;

import android.util.Log;

/**
 * The recommendations SDK's debug log.
 */
public final class TBLLogger {
    private TBLLogger() {}

    /**
     * Every message goes to the platform log at debug level, with no filtering here.
     */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}

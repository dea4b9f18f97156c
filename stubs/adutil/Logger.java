// Stands in for the Mobile Ads SDK's log helper (outside code under an invented name): hands on to android.util.Log.
package adutil;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    private Logger() {}

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logException(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}

// Stands in for notifee's core Logger (outside code): writes to Android's log.
package app.notifee.core;

import android.util.Log;

public final class Logger {

    private Logger() {}

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Exception exception) {
        Log.e(tag, message, exception);
    }
}

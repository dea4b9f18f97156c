/*
 * Writes debug and warning lines, each with a throwable, to Android's log under its tag; DEFAULT
 * uses the FirebaseCrashlytics tag.
 */
package app.core2;

import android.util.Log;

/** Crashlytics' logger (FirebaseCrashlytics tag). */
public class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String text, Throwable thrown) {
        Log.d(tag, text, thrown);
    }

    public void warn(String text, Throwable thrown) {
        Log.w(tag, text, thrown);
    }
}

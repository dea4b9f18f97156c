// Stands in for Play Core's logger (tag and printf-style lines under "PlayCore").
package service;

import android.util.Log;

import java.util.Locale;

/**
 * Writes info lines under the "PlayCore" tag, each prefixed with the uid, pid and this logger's
 * tag.
 */
public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }

    public static String format(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag + " : " + message;
    }
}

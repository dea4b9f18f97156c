package logging;

import android.util.Log;

/**
 * The app's logger for its native modules' errors, written to Android's log.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {}

    /** Logs the error; the arguments, if any, follow its message. */
    public void error(Throwable error, Object... args) {
        String message = String.valueOf(error.getMessage());
        for (Object arg : args) {
            message = message + " " + arg;
        }
        Log.e("Logger", message, error);
    }

    /** Logs a warning. */
    public void warn(String message) {
        Log.w("Logger", message);
    }
}

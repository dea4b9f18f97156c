package logging;

import android.util.Log;

import com.facebook.common.logging.FLog;

/**
 * A logger: gives loggers bound to a tag, and logs errors. INSTANCE is the app's logger for its
 * native modules' errors, written to Android's log; its tagged loggers keep only their tag.
 */
public interface Logger {
    /**
     * Each forTag call builds a new TaggedLogger that holds only the given tag.
     */
    Logger INSTANCE = TaggedLogger::new;

    Tagged forTag(String tag);

    /** Logs a verbose message of the class, formatted with the arguments, through Fresco's log. */
    public static void log(Class<?> owner, String format, Object... args) {
        FLog.v(owner, format, args);
    }

    /** Logs a verbose message of the class with one int value, e.g. "Count = %d". */
    public static void logValue(Class<?> owner, int value, String format) {
        FLog.v(owner, format, value);
    }

    /** Logs the error; the arguments, if any, follow its message. */
    default void error(Throwable error, Object... args) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        String message = String.valueOf(error.getMessage());
        for (Object arg : args) {
            // Arguments are joined with spaces: message "x" with arguments 1 and 2 logs "x 1 2".
            message = message + " " + arg;
        }
        Log.e("Logger", message, error);
    }

    /** Logs a warning. */
    default void warn(String message) {
        Log.w("Logger", message);
    }
}

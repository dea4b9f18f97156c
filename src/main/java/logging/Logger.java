package logging;

import android.util.Log;

/**
 * A logger: gives loggers bound to a tag, and logs errors. INSTANCE is the app's logger for its
 * native modules' errors, written to Android's log; its tagged loggers keep only their tag.
 */
public interface Logger {
    Logger INSTANCE = TaggedLogger::new;

    Tagged forTag(String tag);

    /** Logs the error; the arguments, if any, follow its message. */
    default void error(Throwable error, Object... args) {
        String message = String.valueOf(error.getMessage());
        for (Object arg : args) {
            message = message + " " + arg;
        }
        Log.e("Logger", message, error);
    }
}

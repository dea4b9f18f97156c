// Stands in for Fresco's FLog as the libraries call it (outside code under an invented name): hands on to fbcore's FLog.
package logging;

import com.facebook.common.logging.FLog;

public final class LogHelper {
    private LogHelper() {}

    public static void logf(String tag, String format, Object... args) {
        FLog.w(tag, format, args);
    }

    public static void log(String tag, String message) {
        FLog.w(tag, message);
    }
}

// Stands in for Fresco's FLog: verbose lines go to android.util.Log.
package logging;

import android.util.Log;

public final class FrameworkLog {
    private FrameworkLog() {
    }

    public static void logNamed(Class<?> cls, String name, String format) {
        Log.v(cls.getSimpleName(), String.format(format, name));
    }

    public static void logFormatted(Class<?> cls, String format, Object arg1, Object arg2) {
        Log.v(cls.getSimpleName(), String.format(format, arg1, arg2));
    }
}

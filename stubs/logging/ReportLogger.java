// Stands in for Firebase Crashlytics' logger.
package logging;

import android.util.Log;

public final class ReportLogger {
    public static final ReportLogger DEFAULT = new ReportLogger();

    public void debug(String message, Throwable error) {
        Log.d("FirebaseCrashlytics", message, error);
    }
}

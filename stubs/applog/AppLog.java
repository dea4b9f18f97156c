// Stands in for a logging tree (Timber's) that the app's modules log through.
package applog;

import android.util.Log;

public final class AppLog {
    public static final AppLog TREE = new AppLog();

    public void warn(Throwable error, String message, Object[] args) {
        Log.w("AppLog", String.format(message, args), error);
    }
}

// Stands in for ContextCompat's foreground service start (outside code under an invented name).
package compat;

import android.content.Context;
import android.content.Intent;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        // Unlike ContextCompat, there is no startService fallback below API 26.
        context.startForegroundService(intent);
    }
}

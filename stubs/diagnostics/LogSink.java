// Stands in for a library logger that writes debug lines to the platform log; as Cast's network utilities below API 23 it watches nothing.
package diagnostics;

import android.util.Log;

public final class LogSink extends com.google.android.gms.internal.cast.i0_2 {
    public static final LogSink LOGGER = new LogSink();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    @Override
    public void zza() {
    }
}

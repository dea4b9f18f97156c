// Stands in for the Google Mobile Ads SDK's log (outside code under an invented name): writes to the platform log.
package adlog;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

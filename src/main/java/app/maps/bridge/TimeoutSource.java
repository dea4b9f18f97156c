package app.maps.bridge;

import android.os.SystemClock;

/** The event transport's uptime clock factory: time since boot, SystemClock.elapsedRealtime. */
public final class TimeoutSource {
    /**
     * elapsedRealtime keeps counting through deep sleep, unlike uptimeMillis.
     */
    public static final ad.InstanceFactory<gb.Clock> INSTANCE = new ad.InstanceFactory<>(SystemClock::elapsedRealtime);

    private TimeoutSource() {
    }
}

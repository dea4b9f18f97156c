package app.measurement;

import android.os.Bundle;

/**
 * Told of each event the app logs.
 */
public interface EventCallback {
    /**
     * Called on the worker thread from MeasurementService.logEvent, before the event is sent to
     * the service or queued.
     */
    void onEvent(long timestamp, String origin, String name, Bundle bundle);
}

package events;

import android.os.Bundle;

/** A measurement event listener: told of each event logged (origin, name, parameters, time). */
public interface EventListener {
    /**
     * Called once for each logged event, with that event's origin, name, parameters and time.
     */
    void onEvent(String origin, String name, Bundle params, long timestamp);
}

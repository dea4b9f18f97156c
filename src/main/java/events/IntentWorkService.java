package events;

import android.content.Intent;

/** A service that hands each intent it is sent to {@link #handleIntent} off the main thread. */
public abstract class IntentWorkService {
    /** The state of the service's work, read by the tasks that run it. */
    public static int stateCode;

    /**
     * Called off the main thread, once for each intent the service is sent.
     */
    public abstract void handleIntent(Intent intent);
}

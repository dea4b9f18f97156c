package app.task;

import java.util.concurrent.atomic.AtomicReference;

import lifecyclefragment.LifecycleCallback;

import playservices.ApiAvailability;
import playservices.ConnectionStatus;

/**
 * Resolves a failed Play services connection from its fragment: a resolution is started for
 * result, an error shows its dialog, and anything else is handed to handleFailure.
 */
public class ConnectionErrorResolver extends LifecycleCallback {
    public volatile boolean started;
    public final ApiAvailability apiAvailability;
    /**
     * Holds at most one failed connection; the atomic reference lets it be set and taken on
     * different threads.
     */
    public final AtomicReference<FailedConnection> failedConnection = new AtomicReference<>();
    public ConnectionStatus lastFailure;
    /**
     * -1 until handleFailure is first called.
     */
    public int lastClientId = -1;

    public ConnectionErrorResolver(LifecycleHost host, android.app.Activity activity, ApiAvailability apiAvailability) {
        super(host, activity);
        this.apiAvailability = apiAvailability;
    }

    /**
     * Only the latest failure is kept; an earlier one is overwritten.
     */
    public void handleFailure(ConnectionStatus status, int clientId) {
        lastFailure = status;
        lastClientId = clientId;
    }
}

package app.task;

import playservices.ConnectionStatus;

/** A failed Play services connection and the client it failed for. */
public final class FailedConnection {
    public final ConnectionStatus status;
    /**
     * The client the failure belongs to.
     */
    public final int clientId;

    public FailedConnection(ConnectionStatus status, int clientId) {
        this.status = status;
        this.clientId = clientId;
    }
}

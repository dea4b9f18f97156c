package app.measurement;

/**
 * A measurement upload in flight: its id and the handler its answer goes to.
 */
public final class NetworkRequest {
    public final String requestId;
    public final Object handler;

    public NetworkRequest(String requestId, Object handler) {
        this.requestId = requestId;
        this.handler = handler;
    }
}

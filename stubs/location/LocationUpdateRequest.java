// Stands in for Play services location's update request sent to the service.
package location;

public final class LocationUpdateRequest {
    public final int operation;
    public final LocationRequestData request;
    public final Object pendingIntent;
    public final ListenerTransport transport;
    public final Object callbackTransport;
    public final callbacks.ResultCallback callback;
    public final String listenerId;

    public LocationUpdateRequest(int operation, LocationRequestData request, Object pendingIntent, ListenerTransport transport, Object callbackTransport, callbacks.ResultCallback callback, String listenerId) {
        this.operation = operation;
        this.request = request;
        this.pendingIntent = pendingIntent;
        this.transport = transport;
        this.callbackTransport = callbackTransport;
        this.callback = callback;
        this.listenerId = listenerId;
    }
}

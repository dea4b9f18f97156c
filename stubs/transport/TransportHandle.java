// Stands in for the event transport's TransportImpl (outside code, shrunk): its context.
package transport;

public class TransportHandle {
    public final SendContext transportContext;

    public TransportHandle(SendContext transportContext) {
        this.transportContext = transportContext;
    }
}

// Stands in for the event transport's ForcedSender (outside code, shrunk): the transport it sends on.
package sender;

public class TransportFlusher {
    public final transport.TransportHandle transport;

    public TransportFlusher(transport.TransportHandle transport) {
        this.transport = transport;
    }
}

// Stands in for the Cast SDK's media queue client (outside code under an invented name): its logger, sequence number and the delegate holding its media client.
package cast;

public class QueueClient {
    public Object logger;
    public int sequenceNumber;
    public app.event.dispatch.TaggedDelegate delegate;
}

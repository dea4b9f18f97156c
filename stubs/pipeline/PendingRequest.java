// Stands in for an image pipeline request still holding its value (shrunk).
package pipeline;

public final class PendingRequest extends Request {
    public final Object value;

    public PendingRequest(Object value) {
        this.value = value;
    }
}

// Stands in for an image pipeline request made from a value (shrunk).
package pipeline;

public final class ResolvedRequest extends Request {
    public final Object value;

    public ResolvedRequest(Object value) {
        this.value = value;
    }
}

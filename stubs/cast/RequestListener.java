// Stands in for the Cast SDK's request result listener (outside code under an invented name).
package cast;

public interface RequestListener {
    void forwardLong(long value);

    void dispatchEvent(RequestInfo request, int code, long requestId);
}

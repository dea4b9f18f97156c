// Stands in for Play services' base client (outside code under an invented name): its request arguments, failure listener, and the service requests it is asked for, kept; nothing binds.
package client;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient {
    public FailureListener failureListener;
    public Object requestArgs;
    public final List<Object> requests = new ArrayList<>();

    public Object getRequestArgs() {
        return requestArgs;
    }

    public void requestService(Object accountAccessor, Object args) {
        requests.add(args);
    }
}

// Stands in for the Cast SDK's connected client (outside code under an invented name): its service proxy.
package cast;

public class CastClient {
    public Object service;

    public Object getService() {
        return service;
    }
}

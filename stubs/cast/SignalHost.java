// Stands in for the Cast SDK's connected client (outside code under an invented name): its service proxy.
package cast;

public class SignalHost {
    public Object service;

    public Object getService() {
        return service;
    }
}

// Stands in for Play services location's transport that carries location results to a listener.
package location;

public final class ListenerTransport {
    public final api.ListenerHolder listenerHolder;

    public ListenerTransport(api.ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }
}

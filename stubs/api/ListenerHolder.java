// Stands in for Play services' listener holder; its key is cleared when the listener is dropped.
package api;

public final class ListenerHolder {
    public volatile ListenerKey listenerKey;

    public ListenerHolder(Object listener, String listenerType) {
        this.listenerKey = new ListenerKey(listener, listenerType);
    }
}

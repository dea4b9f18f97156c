// Stands in for Play services' ListenerHolder.ListenerKey under the name the location source gives it (outside code): api.ListenerKey.
package tasks;

public final class ListenerRegistration extends api.ListenerKey {
    public ListenerRegistration(Object listener, String listenerType) {
        super(listener, listenerType);
    }
}

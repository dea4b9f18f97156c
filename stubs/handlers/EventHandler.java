// Stands in for a library's event handler lambda, bound to its owner and listener (outside code under an invented name).
package handlers;

public final class EventHandler {
    public final Object owner;
    public final Object listener;
    public final int kind;

    public EventHandler(Object owner, Object listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }
}

package events;

/** Receives the events an event bus dispatches to it. */
public interface Handler {
    /**
     * Called by the bus for each event it routes to this handler.
     */
    void dispatch(Event event);
}

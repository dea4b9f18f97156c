// Stands in for the event transport's event store interface (outside code, shrunk).
package eb;

public interface EventStore {
}

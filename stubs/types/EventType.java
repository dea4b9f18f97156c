// Stands in for Kotlin's KClass as an event type key (outside code, shrunk).
package types;

public interface EventType {
}

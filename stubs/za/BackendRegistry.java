// Stands in for the event transport's BackendRegistry (outside code, shrunk): the backends events are sent to; the app only passes it on.
package za;

public interface BackendRegistry {
}

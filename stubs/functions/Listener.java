// Stands in for Kotlin's Function1 as an event listener (outside code, shrunk).
package functions;

public interface Listener {
}

// Stands in for the Cast framework's MediaQueueData builder state (outside code under an invented name).
package cast;

public final class QueueData {
}

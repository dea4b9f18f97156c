// Stands in for a library's pending result (a Kotlin Deferred, outside code under an invented name).
package async;

public interface PendingResult {
}

// Stands in for Play services' Continuation (outside code, shrunk).
package xd;

public interface CompletionStep {
    Object onComplete(Task task);
}

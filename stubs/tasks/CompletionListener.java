// Stands in for the Tasks API listener of a task's completion, successful or not, under the name the shrunk notification and storage code gives it (outside code).
package tasks;

public interface CompletionListener {
    void onComplete(BackgroundTask task);
}

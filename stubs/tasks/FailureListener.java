// Stands in for the Tasks API listener of a task's failure under the name the shrunk notification and storage code gives it (outside code).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}

// Stands in for the Tasks API listener of a task's cancellation under the name the shrunk notification and storage code gives it (outside code).
package tasks;

public interface CancelListener {
    void onCanceled();
}

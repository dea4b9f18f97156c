// Stands in for the Tasks API listener of a task's result under the name the shrunk notification and storage code gives it (outside code).
package tasks;

public interface SuccessListener<T> {
    void onSuccess(T result);
}

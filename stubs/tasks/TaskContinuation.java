// Stands in for Play services' continuation (a value from a completed task).
package tasks;

public interface TaskContinuation {
    Object then(Task task) throws Exception;
}

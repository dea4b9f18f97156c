// Stands in for the Tasks API's Continuation under the name the shrunk notification and storage code gives it (outside code): what follows a task, given the task.
package tasks;

public interface TaskContinuation {
    Object then(BackgroundTask task) throws Exception;
}

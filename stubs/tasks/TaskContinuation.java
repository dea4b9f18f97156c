// Stands in for the Tasks API's Continuation under the name the shrunk notification, storage and measurement code gives it (outside code): what follows a task, given the task.
package tasks;

import com.google.android.gms.tasks.Tasks;

public interface TaskContinuation {
    Object then(BackgroundTask task) throws Exception;

    /** The app's own completed tasks (TaskRunner's kinds 17 and 18) reach the continuation as a Play services task with their outcome. */
    default Object then(Task task) throws Exception {
        if (task instanceof BackgroundTask) {
            return then((BackgroundTask) task);
        }
        return then(new BackgroundTask<>(task.isSuccessful() ? Tasks.forResult(task.getResult()) : Tasks.forException(task.getException())));
    }
}

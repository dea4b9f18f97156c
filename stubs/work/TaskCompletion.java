// Stands in for Play Core's completion listener that drops a finished task from the connection's list.
package work;

import service.ConnectionState;

import tasks.PendingTask;
import tasks.TaskSource;

public final class TaskCompletion implements PendingTask.OnComplete {
    private final ConnectionState connection;
    private final TaskSource source;
    private final int kind;

    public TaskCompletion(ConnectionState connection, TaskSource source, int kind) {
        this.connection = connection;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(PendingTask task) {
        synchronized (connection.lock) {
            connection.pendingTasks.remove(source);
        }
    }
}

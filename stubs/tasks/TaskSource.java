// Stands in for the Tasks API's TaskCompletionSource under the name the shrunk notification and storage code gives it (outside code): hands on to Play services' TaskCompletionSource.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSource<T> {

    private final TaskCompletionSource<T> source;
    public final BackgroundTask<T> task;

    public TaskSource() {
        this.source = new TaskCompletionSource<>();
        this.task = new BackgroundTask<>(source.getTask());
    }

    public void setResult(T result) {
        source.setResult(result);
    }

    public boolean trySetResult(T result) {
        return source.trySetResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }
}

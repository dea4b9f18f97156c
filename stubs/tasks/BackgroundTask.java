// Stands in for the Tasks API's Task under the name the shrunk notification and storage code gives it (outside code): hands on to Play services' Task, its listeners run on the completing thread.
package tasks;

import com.google.android.gms.tasks.Task;

public class BackgroundTask<T> {

    private final Task<T> task;

    public BackgroundTask(Task<T> task) {
        this.task = task;
    }

    public boolean isComplete() {
        return task.isComplete();
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    /** The result; a failed task throws RuntimeExecutionException with its exception as cause. */
    public T getResult() {
        return task.getResult();
    }

    public Exception getException() {
        return task.getException();
    }

    public BackgroundTask<T> addSuccessListener(SuccessListener<? super T> listener) {
        task.addOnSuccessListener(Runnable::run, listener::onSuccess);
        return this;
    }

    public BackgroundTask<T> addFailureListener(FailureListener listener) {
        task.addOnFailureListener(Runnable::run, listener::onFailure);
        return this;
    }

    public BackgroundTask<T> addCancelListener(CancelListener listener) {
        task.addOnCanceledListener(Runnable::run, listener::onCanceled);
        return this;
    }
}

// Stands in for Play services' public task type.
package tasks;

import java.util.concurrent.Executor;

/**
 * Never reports cancellation, unlike Play services' Task.
 */
public abstract class Task extends PendingTask {
    public boolean isCanceled() {
        return false;
    }

    public abstract Task addOnSuccessListener(Executor executor, SuccessListener listener);

    public abstract Task addOnFailureListener(Executor executor, FailureListener listener);

    public abstract Task addOnCanceledListener(Executor executor, Object listener);
}

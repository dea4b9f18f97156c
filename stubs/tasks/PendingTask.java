// Stands in for Play services' task as the app's libraries use it (continuations run where the task completes).
package tasks;

import app.core.ValueResolver;

public abstract class PendingTask extends results.PendingResult {
    /** Told once the task completes. */
    public interface OnComplete {
        void onComplete(PendingTask task);
    }

    public abstract PendingTask continueWith(ValueResolver continuation);

    public abstract PendingTask onSuccessTask(Resolver continuation);

    public abstract void addCompletionListener(OnComplete listener);
}

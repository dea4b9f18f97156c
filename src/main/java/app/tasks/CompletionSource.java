package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A TaskResultSink over Play services' TaskCompletionSource: what is set finishes its task. */
public final class CompletionSource implements TaskResultSink {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    @Override
    public void setResult(Object result) {
        // A task completes once; a second result or exception throws.
        source.setResult(result);
    }

    @Override
    public void setException(Exception exception) {
        source.setException(exception);
    }

    /**
     * The same task is returned on every call.
     */
    public Task<Object> getTask() {
        return source.getTask();
    }
}

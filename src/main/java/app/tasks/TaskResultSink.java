package app.tasks;

/**
 * Where a task's outcome is set: its result, or the exception it failed with.
 */
public interface TaskResultSink {
    void setResult(Object result);

    /**
     * Exactly one of the two should end the task; CompletionSource forwards each to its source.
     */
    void setException(Exception exception);
}

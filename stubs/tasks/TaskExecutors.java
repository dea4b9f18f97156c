// Stands in for Play services' task executors.
package tasks;

public final class TaskExecutors {
    public static final executor.DirectExecutor DIRECT = new executor.DirectExecutor();

    private TaskExecutors() {
    }
}

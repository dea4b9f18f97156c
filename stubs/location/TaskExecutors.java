// Stands in for Play services location's shrunk direct executor: tasks.TaskExecutors.DIRECT.
package location;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor EXECUTOR = tasks.TaskExecutors.DIRECT;

    private TaskExecutors() {
    }
}

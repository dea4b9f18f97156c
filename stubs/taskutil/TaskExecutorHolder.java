// Stands in for a task library's executor holder (outside code): the shared background executor.
package taskutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutorHolder {
    public static final ExecutorService executorService = Executors.newCachedThreadPool();

    private TaskExecutorHolder() {
    }
}

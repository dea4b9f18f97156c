// Stands in for Fresco's ConstrainedExecutorService: at most a few workers of a shared executor run its queue.
package executor;

import app.tasks.RunnableTask;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConstrainedExecutor {
    public final String name;
    public final Executor executor;
    public final int maxConcurrency;
    public final BlockingQueue workQueue;
    public final AtomicInteger pendingWorkers = new AtomicInteger();

    public ConstrainedExecutor(String name, int maxConcurrency, Executor executor, BlockingQueue workQueue) {
        this.name = name;
        this.maxConcurrency = maxConcurrency;
        this.executor = executor;
        this.workQueue = workQueue;
    }

    public void execute(Runnable runnable) {
        // A full bounded queue makes add throw IllegalStateException here, where Fresco's offer
        // check throws RejectedExecutionException instead.
        workQueue.add(runnable);
        startWorkerIfNeeded();
    }

    public void startWorkerIfNeeded() {
        int workers = pendingWorkers.get();
        while (workers < maxConcurrency) {
            if (pendingWorkers.compareAndSet(workers, workers + 1)) {
                executor.execute(new RunnableTask(this));
                return;
            }
            workers = pendingWorkers.get();
        }
    }
}

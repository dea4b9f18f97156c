package app.measurement;

/**
 * A delayed job on the host's worker thread; scheduling it again restarts its delay.
 */
public abstract class Task {
    public final TaskHost host;
    /**
     * One runner per task, so removeCallbacks finds exactly what postDelayed queued.
     */
    private final Runnable runner = this::runTask;

    public Task(TaskHost host) {
        this.host = host;
    }

    public abstract void runTask();

    public final void schedule(long delayMillis) {
        // Drops any pending run first, so scheduling again restarts the delay instead of queueing
        // a second run.
        cancel();
        host.handler().postDelayed(runner, delayMillis);
    }

    public final void cancel() {
        host.handler().removeCallbacks(runner);
    }
}

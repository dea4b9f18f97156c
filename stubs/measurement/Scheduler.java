// Stands in for Play services measurement's worker scheduler (the worker thread and the tasks posted to it).
package measurement;

public final class Scheduler extends WorkerScheduler {
    /**
     * Runs the task at once on the calling thread, while the Play services measurement worker
     * queues it to run on its own thread.
     */
    public void post(Runnable task) {
        task.run();
    }
}

// Stands in for Play services measurement's worker: the thread its tasks must run on.
package measurement;

public class WorkerScheduler {
    private Thread worker;

    /** The thread that calls this first becomes the worker. */
    public synchronized void checkOnWorkerThread() {
        if (worker == null) {
            worker = Thread.currentThread();
        }
        if (worker != Thread.currentThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}

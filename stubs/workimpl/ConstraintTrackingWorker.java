// Stands in for WorkManager's ConstraintTrackingWorker as d_2 names it: its shrunk lambda a (the delegate's work finished: retried when the constraints went unmet meanwhile, else its result passed on); WorkManager keeps it private.
package workimpl;

import async.PendingResult;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    /** What the worker's own future got: the delegate's work, or "retry". */
    public Object outcome;

    public static void a(ConstraintTrackingWorker worker, PendingResult innerFuture) {
        synchronized (worker.lock) {
            worker.outcome = worker.areConstraintsUnmet ? "retry" : innerFuture;
        }
    }
}

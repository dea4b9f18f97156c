// Stands in for WorkManager's WorkForegroundRunnable as d_2 names it: its shrunk lambda a (the worker's foreground info handed to the future, or the future cancelled with the work); WorkManager keeps it private.
package workimpl;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class WorkForegroundRunnable {
    public final SettableFuture<Void> mFuture = SettableFuture.create();
    public ListenableWorker mWorker;

    public static void a(WorkForegroundRunnable runnable, SettableFuture foregroundFuture) {
        if (runnable.mFuture.isCancelled()) {
            foregroundFuture.cancel(true);
        } else {
            foregroundFuture.setFuture(runnable.mWorker.getForegroundInfoAsync());
        }
    }
}

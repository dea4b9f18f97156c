// Stands in for WorkManager's WorkerWrapper as d_2 names it: its shrunk lambda a (the worker's result cancelled cancels the running work too); WorkManager keeps the lambda and its state private.
package workimpl;

import androidx.work.impl.utils.futures.SettableFuture;

import java.util.concurrent.Future;

import async.PendingResult;

public class WorkerWrapper {
    public final SettableFuture<Object> mWorkerResultFuture = SettableFuture.create();

    public static void a(WorkerWrapper wrapper, PendingResult runningWork) {
        // Running work that is not a Future is never cancelled here, unlike WorkManager's wrapper,
        // which always cancels it.
        if (wrapper.mWorkerResultFuture.isCancelled() && runningWork instanceof Future) {
            ((Future<?>) runningWork).cancel(true);
        }
    }
}

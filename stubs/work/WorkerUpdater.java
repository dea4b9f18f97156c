// Stands in for WorkManager's WorkerUpdater as the app's shrunk work runtime has it (the served file class keeps its update lambda private): a work request's update, its result handed to the caller's future.
package work;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class WorkerUpdater {
    private WorkerUpdater() {
    }

    /** updateWorkImpl's task: nothing for a cancelled future, else the manager's update result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(SettableFuture<?> future, WorkManagerImpl manager, WorkRequest request) {
        if (future.isCancelled()) {
            return;
        }
        ((SettableFuture) future).setFuture((ListenableFuture) manager.updateWork(request));
    }
}

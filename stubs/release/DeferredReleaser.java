// Stands in for Fresco's DeferredReleaser: releases wait in one list while the other is processed.
package release;

import java.util.ArrayList;

public final class DeferredReleaser {
    public final Object lock = new Object();
    public ArrayList pendingReleasables = new ArrayList();
    public ArrayList releasablesToProcess = new ArrayList();

    public void scheduleDeferredRelease(Releasable releasable) {
        synchronized (lock) {
            // Only queues here; Fresco also posts a UI-thread run that releases the queued ones.
            pendingReleasables.add(releasable);
        }
    }
}

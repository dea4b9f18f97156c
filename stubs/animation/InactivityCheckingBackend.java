// Stands in for Fresco's animation backend that drops its frame cache after a time without drawing (AnimationBackendDelegateWithInactivityCheck).
package animation;

import app.tasks.RunnableTask;

import cache.FrameCache;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class InactivityCheckingBackend {
    public final Object clock;
    public final ScheduledExecutorService executor;
    public final FrameCache frameCache;
    public final long inactivityThresholdMs;
    public final long checkPollingMs;
    public long lastActiveTime;
    public boolean inactivityCheckScheduled;

    public InactivityCheckingBackend(Object clock, ScheduledExecutorService executor, FrameCache frameCache, long inactivityThresholdMs, long checkPollingMs) {
        this.clock = clock;
        this.executor = executor;
        this.frameCache = frameCache;
        this.inactivityThresholdMs = inactivityThresholdMs;
        this.checkPollingMs = checkPollingMs;
    }

    /** Checks again after the polling time, unless a check is already waiting. */
    public synchronized void scheduleInactivityCheck() {
        if (!inactivityCheckScheduled) {
            inactivityCheckScheduled = true;
            executor.schedule(new RunnableTask(this, 6), checkPollingMs, TimeUnit.MILLISECONDS);
        }
    }
}

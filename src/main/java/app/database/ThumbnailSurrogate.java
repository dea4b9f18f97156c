package app.database;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The event transport's uploader, as its factory (ServiceFactory) builds it: the context, the
 * backends, the event store, the work scheduler, the executor, the store's lock, the wall clock,
 * the uptime clock and the client health metrics store it uploads with.
 */
public final class ThumbnailSurrogate {
    public final Context context;
    public final za.BackendRegistry backendRegistry;
    public final eb.EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Executor executor;
    public final fb.SynchronizationLock guard;
    public final gb.Clock clock;
    public final gb.Clock uptimeClock;
    public final eb.HealthMetricsStore clientHealthMetricsStore;

    /**
     * clock and uptimeClock share a type, so swapping the two arguments still compiles.
     */
    public ThumbnailSurrogate(Context context, za.BackendRegistry backendRegistry, eb.EventStore eventStore, WorkScheduler workScheduler, Executor executor, fb.SynchronizationLock guard, gb.Clock clock, gb.Clock uptimeClock, eb.HealthMetricsStore clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}

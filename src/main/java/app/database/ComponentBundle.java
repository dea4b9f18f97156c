/*
 * Holds the executor, event store, work scheduler and lock used for scheduling. Note that settings
 * holds the event store, store holds the scheduler, and sink holds the lock.
 */
package app.database;

import java.util.concurrent.Executor;

public final class ComponentBundle {
    public final Executor executor;
    public final eb.EventStore settings;
    public final fb.SynchronizationLock sink;
    public final WorkScheduler store;

    public ComponentBundle(Executor executor, eb.EventStore eventStore, WorkScheduler scheduler, fb.SynchronizationLock lock) {
        this.executor = executor;
        this.settings = eventStore;
        this.store = scheduler;
        this.sink = lock;
    }
}

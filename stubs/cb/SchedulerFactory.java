// Stands in for the event transport's work scheduler factory (outside code, shrunk): a Dagger factory of the scheduler its scheduling module makes (the JobScheduler's, which this host does not run), handed on from the provider it is given.
package cb;

import app.database.WorkScheduler;

import javax.inject.Provider;

public final class SchedulerFactory implements ik.b_2<WorkScheduler> {
    private final Provider<? extends WorkScheduler> module;

    public SchedulerFactory(Provider<? extends WorkScheduler> module) {
        this.module = module;
    }

    @Override
    public WorkScheduler get() {
        return module.get();
    }
}

// Stands in for Play services measurement's owner of the worker scheduler.
package measurement;

public interface SchedulerOwner {
    void ensureAccessible();

    Scheduler getScheduler();
}

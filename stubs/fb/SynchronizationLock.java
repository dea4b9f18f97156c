// Stands in for the event transport's synchronization guard (outside code, shrunk): runs work under its lock.
package fb;

public interface SynchronizationLock {
    Object runGuarded(GuardedWork work);
}

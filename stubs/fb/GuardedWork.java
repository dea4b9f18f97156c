// Stands in for the event transport's guarded work (SynchronizationGuard.CriticalSection, shrunk; outside code).
package fb;

public interface GuardedWork {
    Object execute();
}

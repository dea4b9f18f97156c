// Stands in for the precache manager's request tracker.
package logging;

public interface RequestTracker {
}

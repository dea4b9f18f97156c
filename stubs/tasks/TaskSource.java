// Stands in for Play services' task completion source.
package tasks;

import results.PendingResultImpl;

public final class TaskSource {
    public final PendingResultImpl task = new PendingResultImpl();
}

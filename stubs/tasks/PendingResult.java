// Stands in for Play services' task completion source as the app's libraries use it.
package tasks;

import results.PendingResultImpl;

public final class PendingResult {
    public final PendingResultImpl task = new PendingResultImpl();

    public void complete(Object value) {
        task.setResult(value);
    }

    public void fail(Exception exception) {
        task.setException(exception);
    }
}

// Stands in for Play services' task completion source.
package tasks;

import results.PendingResultImpl;

public final class TaskSource {
    public final PendingResultImpl task = new PendingResultImpl();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}

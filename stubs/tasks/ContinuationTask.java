// Stands in for Play services' continuation listener: it completes its result task with the next task's outcome.
package tasks;

public final class ContinuationTask implements SuccessListener, FailureListener {
    public final Object continuation;
    public final results.PendingResultImpl resultTask = new results.PendingResultImpl();

    public ContinuationTask(Object continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    public void cancel() {
        resultTask.setCanceled();
    }
}

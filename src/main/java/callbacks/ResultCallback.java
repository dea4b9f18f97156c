package callbacks;

/** Completes a request's task source; the removal callback runs when the request fails. */
public final class ResultCallback {
    public final results.ResultSource source;
    public final support.RemovalCallback onFailure;

    public ResultCallback(results.ResultSource source, support.RemovalCallback onFailure) {
        this.source = source;
        this.onFailure = onFailure;
    }

    /** The request succeeded: its task gets the result. */
    public void onSuccess(Object result) {
        // Only success is handled here; onFailure is not called by this method.
        source.task.setResult(result);
    }
}

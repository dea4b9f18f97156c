package callbacks;

import tasks.SuccessListener;

/** Told that a chained follow-up succeeded (CollectorDispatcher kinds 0 and 2); no file shows more work. */
public final class TaskSuccessListener implements SuccessListener {
    /**
     * The result is ignored.
     */
    @Override
    public void onSuccess(Object result) {
    }
}

package app.results;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

/** A Play services pending result whose outcome can be awaited. */
public final class AwaitableResult {
    public final BasePendingResult pendingResult;

    public AwaitableResult(BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    /** The result once ready; past the timeout, the served class's failure result (status TIMEOUT). */
    public Outcome await(long time, TimeUnit unit) {
        // Blocks the calling thread for at most the given time, then wraps whatever result it
        // returns.
        return new Outcome(pendingResult.await(time, unit));
    }
}

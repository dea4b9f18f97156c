// Stands in for Guava's AbstractFuture: its value, or a Failure once failed.
package concurrent;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Done once value is non-null; unlike Guava, get throws instead of blocking, and cancel never
 * cancels.
 */
public class BaseFuture extends futureaccess.FailureAccessFuture {
    public volatile Object value;

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws ExecutionException {
        Object v = value;
        if (v == null) {
            throw new IllegalStateException("Future was expected to be done");
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        }
        return v;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}

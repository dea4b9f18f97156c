// Stands in for Play services' task (a result that completes later, with continuations run on executors).
package results;

import app.core.ValueResolver;

import java.util.concurrent.Executor;

public abstract class PendingResult {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** Runs the continuation on the executor once this task completes, successful or not. */
    public abstract PendingResultImpl continueWith(Executor executor, ValueResolver continuation);

    /** Runs the continuation once this task succeeds; a failure passes on without running it. */
    public abstract PendingResultImpl continueOnSuccess(Executor executor, ValueResolver continuation);
}

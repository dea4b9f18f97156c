package app.core;

import tasks.PendingTask;

/** A continuation: what runs with a task once it completes. */
public interface ValueResolver {
    /**
     * May throw any exception; the caller decides what a failure does.
     */
    Object evaluateStatements(PendingTask task) throws Exception;
}

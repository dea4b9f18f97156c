// Stands in for Firebase Crashlytics' background worker continuation that moves the queue's tail on (it ignores the task and answers null).
package continuations;

import app.core.ValueResolver;

import tasks.PendingTask;

public final class QueueStep implements ValueResolver {
    private final Object owner;
    private final int kind;

    public QueueStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object evaluateStatements(PendingTask task) {
        return null;
    }
}

// Stands in for Firebase Crashlytics' background worker continuation that moves the queue's tail on (it ignores the task and answers null).
package continuations;

import results.Continuation;
import results.PendingResult;

public final class QueueStep implements Continuation {
    private final Object owner;
    private final int kind;

    public QueueStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(PendingResult task) {
        return null;
    }
}

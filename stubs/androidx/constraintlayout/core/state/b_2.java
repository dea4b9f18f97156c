// Stands in for a shrunk lambda class of a library (outside code): kind 8 is the continuation the notification callbacks chain after a task; no file shows its work, so it passes the task's result on.
package androidx.constraintlayout.core.state;

import tasks.BackgroundTask;
import tasks.TaskContinuation;

public final class b_2 implements TaskContinuation {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(BackgroundTask task) {
        return task.getResult();
    }
}

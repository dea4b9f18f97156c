// Stands in for React Native Firebase Storage's paused listener: which kind of task (0 download, else upload) it tells of.
package storage;

import com.google.firebase.storage.i_2;

public final class PausedEvent implements i_2 {
    public final int kind;
    public final TaskInfo task;

    public PausedEvent(int kind, TaskInfo task) {
        this.kind = kind;
        this.task = task;
    }
}

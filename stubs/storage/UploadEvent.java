// Stands in for React Native Firebase Storage's progress listener: which kind of task (0 download, else upload) it tells of.
package storage;

import com.google.firebase.storage.j_2;

public final class UploadEvent implements j_2 {
    public final int kind;
    public final TaskInfo task;

    public UploadEvent(int kind, TaskInfo task) {
        this.kind = kind;
        this.task = task;
    }
}

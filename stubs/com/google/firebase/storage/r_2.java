// Stands in for Firebase Storage's shrunk task snapshot base (StorageTask.SnapshotBase): the task's state as a listener sees it.
package com.google.firebase.storage;

public class r_2 {
    public final long bytesTransferred;
    public final long totalByteCount;

    public r_2(long bytesTransferred, long totalByteCount) {
        this.bytesTransferred = bytesTransferred;
        this.totalByteCount = totalByteCount;
    }
}

// Stands in for Firebase Storage's shrunk download task snapshot (FileDownloadTask.TaskSnapshot).
package com.google.firebase.storage;

public class c extends r_2 {
    public c(long bytesTransferred, long totalByteCount) {
        super(bytesTransferred, totalByteCount);
    }
}

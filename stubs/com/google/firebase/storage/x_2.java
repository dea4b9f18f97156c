// Stands in for Firebase Storage's shrunk upload task snapshot (UploadTask.TaskSnapshot).
package com.google.firebase.storage;

public class x_2 extends r_2 {
    public x_2(long bytesTransferred, long totalByteCount) {
        super(bytesTransferred, totalByteCount);
    }
}

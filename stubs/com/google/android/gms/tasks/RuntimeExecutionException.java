// Stands in for Play services tasks' unchecked wrapper of a task's failure (play-services-tasks is not in the build).
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}

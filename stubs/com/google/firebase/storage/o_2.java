// Stands in for Firebase Storage's failure listener that passes a continuation's failure to a task source (outside code, shrunk name).
package com.google.firebase.storage;

import tasks.FailureListener;
import tasks.TaskSource;

public final class o_2 implements FailureListener {

    private final TaskSource source;

    public o_2(TaskSource source, int kind) {
        this.source = source;
    }

    @Override
    public void onFailure(Exception exception) {
        source.setException(exception);
    }
}

// Stands in for Firebase Storage's success listener that passes a continuation's result to a task source (outside code, shrunk name).
package com.google.firebase.storage;

import tasks.SuccessListener;
import tasks.TaskSource;

public final class n_2 implements SuccessListener<Object> {

    private final TaskSource source;

    public n_2(TaskSource source, int kind) {
        this.source = source;
    }

    @Override
    public void onSuccess(Object result) {
        source.setResult(result);
    }
}

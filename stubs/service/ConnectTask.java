// Stands in for Play Core's connect-and-request job posted to the connection's handler; with no Play Store service to bind, it fails the task.
package service;

import tasks.TaskSource;

public final class ConnectTask implements Runnable {
    public final Object owner;
    public final TaskSource task;
    public final Object next;
    public final int kind;

    public ConnectTask(Object owner, TaskSource task, Object next, int kind) {
        this.owner = owner;
        this.task = task;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!task.task.isComplete()) {
            task.setException(new com.google.android.play.core.review.ReviewException());
        }
    }
}

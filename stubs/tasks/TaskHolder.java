// Stands in for Play services' listener registration of a task (its lock and listener).
package tasks;

public final class TaskHolder {
    public Object lock = new Object();
    public Object callback;

    public TaskHolder(Object callback) {
        this.callback = callback;
    }
}

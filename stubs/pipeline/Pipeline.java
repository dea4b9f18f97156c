// Stands in for a library pipeline holding its current task.
package pipeline;

public final class Pipeline {
    public tasks.PendingTask task;
}

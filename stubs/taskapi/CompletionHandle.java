// Stands in for a task library's completion source (outside code): the outcome set on a pending task.
package taskapi;

public interface CompletionHandle {
    void complete(Object result);

    void fail(Exception error);
}

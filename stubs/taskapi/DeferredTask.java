// Stands in for a task library's deferred task (outside code): its outcome handed to a listener on an executor.
package taskapi;

import java.util.concurrent.Executor;

import taskutil.CompletionForwarder;

public interface DeferredTask {
    void addListener(Executor executor, CompletionForwarder listener);
}

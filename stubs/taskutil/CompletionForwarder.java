// Stands in for a task library's outcome forwarder (outside code; kind 1 is the only one used): a task's outcome passed on to a pending handle.
package taskutil;

import taskapi.CompletionHandle;

public class CompletionForwarder {
    private final int kind;
    private final CompletionHandle pending;

    public CompletionForwarder(int kind, CompletionHandle pending) {
        this.kind = kind;
        this.pending = pending;
    }

    /** The task's outcome: its error fails the handle, else its result completes it. */
    public void onComplete(Object result, Exception error) {
        if (error != null) {
            pending.fail(error);
        } else {
            pending.complete(result);
        }
    }
}

package eventsource;

import app.net.MainThreadTask;

/**
 * events.Holder's name for app.net.MainThreadTask: Holder posts its action 0, which hands a
 * comment to the holder's handler; what the handler throws goes to handleEventError.
 */
public final class CommentTask extends MainThreadTask {
    /**
     * Holder passes action 0, and the target and argument go to MainThreadTask unchanged.
     */
    public CommentTask(int action, Object target, Object argument) {
        super(action, target, argument);
    }
}

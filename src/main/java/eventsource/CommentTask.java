package eventsource;

import app.net.ErrorHandler;

import events.Holder;

/**
 * events.Holder's name for app.net.MainThreadTask, with the one action Holder posts: 0 hands a
 * comment to the holder's handler, and what the handler throws goes to handleEventError.
 * MainThreadTask waits in pending/; once it builds, this class becomes its subclass.
 */
public final class CommentTask implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public CommentTask(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        Holder holder = (Holder) target;
        try {
            ((ErrorHandler) holder.extra).onMessage((String) argument);
        } catch (Exception e) {
            holder.handleEventError(e);
        }
    }
}

/*
 * Gives app.net.ConnectionActionTask another name, passing the holder and action straight to its
 * constructor.
 */
package eventsource;

import events.Holder;

/** events.Holder's name for app.net.ConnectionActionTask. */
public final class LifecycleTask extends app.net.ConnectionActionTask {
    public LifecycleTask(Holder holder, int action) {
        super(holder, action);
    }
}

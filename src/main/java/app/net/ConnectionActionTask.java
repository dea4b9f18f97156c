/*
 * Wraps a connect or disconnect notification as a Runnable so it can run later; run casts the
 * holder's extra object to ErrorHandler and calls the matching method, sending any exception from
 * the handler to holder.handleEventError instead of letting it leave run.
 */
package app.net;

import events.Holder;

/**
 * Forwards a connection state change to the holder's handler; action 0 reports a
 * disconnect, any other value a connect.
 */
public class ConnectionActionTask implements Runnable {
    public final int action;
    public final Holder holder;

    public ConnectionActionTask(Holder holder, int i) {
        this.action = i;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int action = this.action;
        Holder holder = this.holder;
        switch (action) {
            case 0:
                // A null holder throws NullPointerException here, before the try, so that case is
                // not reported through handleEventError.
                holder.getClass();
                try {
                    ((ErrorHandler) holder.extra).disconnect();
                    return;
                } catch (Exception e) {
                    holder.handleEventError(e);
                    return;
                }
            default:
                holder.getClass();
                try {
                    ((ErrorHandler) holder.extra).connect();
                    return;
                } catch (Exception e2) {
                    holder.handleEventError(e2);
                    return;
                }
        }
    }
}

// Stands in for a shrunk runnable merged from several libraries; only kind 17 is called (the event source passing a message to its handler).
package androidx.room;

import app.net.ErrorHandler;
import app.net.Message;

import events.Holder;

public final class e_2 implements Runnable {
    private final Object target;
    private final Object first;
    private final Object second;
    private final int kind;

    public e_2(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        Holder holder = (Holder) target;
        try {
            ((ErrorHandler) holder.extra).onValueChanged((String) first, (Message) second);
        } catch (Exception e) {
            holder.handleEventError(e);
        }
    }
}

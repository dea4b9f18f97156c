// Stands in for Play services' listener holder: the listener's key, cleared when the listener is dropped, and the looper its notifications run on.
package api;

import android.os.Handler;
import android.os.Looper;

import listeners.Notifier;

public final class ListenerHolder {
    public volatile ListenerKey listenerKey;
    private final Handler handler;

    public ListenerHolder(Object listener, Looper looper, String listenerType) {
        this.listenerKey = new ListenerKey(listener, listenerType);
        this.handler = new Handler(looper);
    }

    /** Hands the listener to the notifier on the listener's looper; a listener dropped before then gets nothing. */
    public void notifyListener(Notifier notifier) {
        handler.post(() -> {
            ListenerKey key = listenerKey;
            if (key != null) {
                notifier.sendLocations(key.listener);
            }
        });
    }
}

package dispatch;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weakly held value whose clearing is queued for the dispatcher. */
public final class QueuedEvent extends WeakReference<Object> {
    public final Object key;

    /**
     * The key is held strongly, so it can still be read after the value has been cleared and the
     * reference queued.
     */
    public QueuedEvent(Object key, Object value, ReferenceQueue<Object> queue) {
        super(value, queue);
        this.key = key;
    }
}

package dispatch;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Drops the entry of each weakly held value once it has been cleared. */
public final class EventDispatcher {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Map<Object, QueuedEvent> active = new ConcurrentHashMap<>();

    public void dispatch(QueuedEvent event) {
        active.remove(event.key, event);
    }
}

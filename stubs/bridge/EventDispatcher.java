// Stands in for React Native Firebase's event emitter (ReactNativeFirebaseEventEmitter): keeps the events sent, with no JavaScript to send them to.
package bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import storage.EventHub;

public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    public final List<EventHub> sent = new CopyOnWriteArrayList<>();

    private EventDispatcher() {
    }

    public void dispatch(EventHub event) {
        sent.add(event);
    }
}

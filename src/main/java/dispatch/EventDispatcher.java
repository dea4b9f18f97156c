package dispatch;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.BridgeEvent;

/**
 * Two roles under one name. Drops the entry of each weakly held value once it has been cleared
 * ({@link #queue}, {@link #dispatch(QueuedEvent)}). And React Native Firebase's event emitter
 * (ReactNativeFirebaseEventEmitter, outside code): events wait until JavaScript listens and is
 * ready, then go out through the device event emitter.
 */
public final class EventDispatcher {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    /**
     * Thread-safe on its own, while listeners and pendingEvents are guarded by the listeners lock.
     */
    public final Map<Object, QueuedEvent> active = new ConcurrentHashMap<>();

    /** Listener counts by event name, as JavaScript adds them. */
    public final Map<String, Integer> listeners = new HashMap<>();
    public final List<BridgeEvent> pendingEvents = new ArrayList<>();
    /**
     * A Boolean: null counts as not ready, just like false.
     */
    public Boolean ready = false;
    public ReactContext reactContext;

    public void dispatch(QueuedEvent event) {
        // Removes the entry only while it still maps to this event, so a newer entry under the
        // same key stays.
        active.remove(event.key, event);
    }

    public void addListener(String name) {
        synchronized (listeners) {
            // Each add counts: a name added twice maps to 2.
            listeners.merge(name, 1, Integer::sum);
        }
        // Queued events for the new listener may go out now.
        flush();
    }

    /** Emits the event; false when JavaScript is not ready or there is no running React instance. */
    public boolean dispatch(BridgeEvent event) {
        if (!Boolean.TRUE.equals(ready) || reactContext == null || !reactContext.hasActiveReactInstance()) {
            return false;
        }
        try {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event.getName(), event.getBody());
            return true;
        } catch (RuntimeException e) {
            // Any runtime failure of the emit counts as not sent, so flush keeps the event queued.
            return false;
        }
    }

    /** Sends the queued events that now have a listener and go out. */
    public void flush() {
        synchronized (listeners) {
            Iterator<BridgeEvent> it = pendingEvents.iterator();
            while (it.hasNext()) {
                BridgeEvent event = it.next();
                // Events without a listener, or that fail to go out, stay queued in order for the
                // next flush.
                if (listeners.containsKey(event.getName()) && dispatch(event)) {
                    it.remove();
                }
            }
        }
    }
}

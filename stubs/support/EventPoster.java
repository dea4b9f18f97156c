// Stands in for notifee's event bus helper (outside code under an invented name): hands each event to the subscribers registered with it (notifee's bus hands them to its React module).
package support;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class EventPoster {
    private static final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    private EventPoster() {
    }

    public static void register(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public static void unregister(Consumer<Object> subscriber) {
        subscribers.remove(subscriber);
    }

    public static void post(Object event) {
        for (Consumer<Object> subscriber : subscribers) {
            subscriber.accept(event);
        }
    }
}

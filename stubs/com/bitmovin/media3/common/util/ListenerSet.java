// Stand-in for the media engine's ListenerSet (the engine fork is outside code): a copy-on-write set of listeners.
package com.bitmovin.media3.common.util;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    /**
     * Told once the listeners have all been told of the events in the flag set; it is also the
     * app's two-argument callback, whose call hands on to it. The tree calls it by two names,
     * {@code invoke} and the shrunk {@code j}; an implementer gives one, the other hands on to it.
     */
    public interface IterationFinishedEvent<T> extends callbacks.Callback {
        default void invoke(T listener, com.bitmovin.media3.common.FlagSet flags) {
            j(listener, flags);
        }

        default void j(T listener, com.bitmovin.media3.common.FlagSet flags) {
            invoke(listener, flags);
        }

        @Override
        @SuppressWarnings("unchecked")
        default void invoke(Object first, Object second) {
            invoke((T) first, (com.bitmovin.media3.common.FlagSet) second);
        }
    }

    /** What is done to each listener (an event handed to each one). */
    public interface Event<T> {
        void invoke(T listener);
    }

    /**
     * The engine queues events for its looper; callers here loop over the listeners directly.
     */
    public final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();

    /** add */
    public void a(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }
}

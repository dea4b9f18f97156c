// Stand-in for the media engine's ListenerSet (the engine fork is outside code): a copy-on-write set of listeners.
package com.bitmovin.media3.common.util;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    /** What is done to each listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    public final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();

    /** add */
    public void a(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }
}

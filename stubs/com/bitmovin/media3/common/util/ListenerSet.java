// Stand-in for the media engine's ListenerSet (the engine fork is outside code): a copy-on-write set of listeners.
package com.bitmovin.media3.common.util;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    public final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();

    /** An event handed to each listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Run for each listener after an iteration's events, with their flags. */
    public interface IterationFinishedEvent<T> {
        void j(T listener, com.bitmovin.media3.common.FlagSet flags);
    }

    /** add */
    public void a(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }
}

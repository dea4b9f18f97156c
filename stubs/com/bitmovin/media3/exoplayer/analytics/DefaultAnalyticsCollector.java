// Stand-in for the media engine's DefaultAnalyticsCollector (the engine fork is outside code): keeps its listeners.
package com.bitmovin.media3.exoplayer.analytics;

import com.bitmovin.media3.common.util.Clock;

import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultAnalyticsCollector {
    public final Clock clock;
    public final CopyOnWriteArraySet<AnalyticsListener> listeners = new CopyOnWriteArraySet<>();
    /** The event times of the events being reported, by flag. */
    public final android.util.SparseArray<AnalyticsListener.EventTime> t0 = new android.util.SparseArray<>();

    public DefaultAnalyticsCollector(Clock clock) {
        this.clock = clock;
    }

    /** addListener */
    public void A0(AnalyticsListener listener) {
        // No null check here; media3's addListener rejects a null listener.
        listeners.add(listener);
    }

    /** removeListener */
    public void I0(AnalyticsListener listener) {
        listeners.remove(listener);
    }
}

// Stand-in for the media engine's AnalyticsListener (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.exoplayer.analytics;

public interface AnalyticsListener {
    /** The moment of playback an event belongs to. */
    final class EventTime {
    }

    /** onDrmKeysLoaded */
    default void h0() {
    }

    /** onDrmKeysRestored */
    default void f0() {
    }

    /** onDrmKeysRemoved */
    default void c() {
    }
}

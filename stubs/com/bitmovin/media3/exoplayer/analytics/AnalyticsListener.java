// Stand-in for the media engine's AnalyticsListener (the engine fork is outside code): only what the callers name, under their shrunk names; each does nothing unless a listener overrides it.
package com.bitmovin.media3.exoplayer.analytics;

import android.util.SparseArray;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.FlagSet;
import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.PlaybackParameters;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.VideoSize;
import com.bitmovin.media3.exoplayer.source.LoadEventInfo;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;

public interface AnalyticsListener {

    /** When and where in the timeline an event happened. */
    final class EventTime {
        /**
         * This keeps only realtimeMs, while media3's EventTime also carries the timeline, window
         * index, media period and positions.
         */
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    /** The events of one player iteration, with their times. */
    final class Events {
        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        public Events(FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }

    default void d0() {
    }

    default void I(EventTime eventTime, Metadata metadata) {
    }

    default void z0() {
    }

    default void x0() {
    }

    default void Z(EventTime eventTime, PlaybackParameters parameters) {
    }

    default void E(EventTime eventTime, Tracks tracks) {
    }

    default void A0() {
    }

    default void U() {
    }

    default void z(EventTime eventTime, AudioAttributes attributes) {
    }

    default void M(EventTime eventTime, VideoSize size) {
    }

    default void I0() {
    }

    default void e0(Player player, Events events) {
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

    /** A load of the engine ended. */
    default void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /** A load of the engine failed. */
    default void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, java.io.IOException error, boolean wasCanceled) {
    }

    /* Four more of the collector's events, sent with an event time the dispatching class does not
       keep (app.launchdarkly.bridge.CallbackDispatcher kinds 0, 1, 2 and the rest); which events
       they are no file shows. */
    default void v() {
    }

    default void D() {
    }

    default void C() {
    }

    default void H0() {
    }
}

// Stand-in for the media engine's Timeline (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public abstract class Timeline {
    public abstract int getWindowCount();

    /** Fills window with the window at windowIndex and returns it. */
    public abstract Window getWindow(int windowIndex, Window window);

    /** One playable window of the timeline: a whole VOD item, or the part of a live stream that can be played. */
    public static final class Window {
        public MediaItem mediaItem;
        /** isLive: the stream goes on beyond the window's end */
        public boolean isLive;
        /** isDynamic: the window may still change */
        public boolean isDynamic;
        /** isPlaceholder: nothing is known of the window yet */
        public boolean A0;
        public long durationUs = C.TIME_UNSET;
        /** where playback starts, from the window's start */
        public long defaultPositionUs;
        /** the window's start in the stream's own time, C.TIME_UNSET when unknown */
        public long windowStartTimeMs = C.TIME_UNSET;
        /** the wall-clock time minus elapsedRealtime when the stream states it, else C.TIME_UNSET */
        public long elapsedRealtimeEpochOffsetMs = C.TIME_UNSET;
        public long positionInFirstPeriodUs;

        public boolean isLive() {
            return isLive;
        }
    }
}

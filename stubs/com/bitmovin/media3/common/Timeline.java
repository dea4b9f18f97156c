// Stand-in for the media engine's Timeline (the engine fork is outside code): only what the callers name.
package com.bitmovin.media3.common;

public abstract class Timeline {
    public abstract int getWindowCount();

    /** Fills window with the window at windowIndex and returns it. */
    public abstract Window getWindow(int windowIndex, Window window);

    /** isEmpty */
    public boolean q() {
        return getWindowCount() == 0;
    }

    /** getPeriodByUid: the engine's periods are not kept here, so the period only takes the uid. */
    public Period h(Object periodUid, Period period) {
        // The engine's getPeriodByUid fills the whole period from the timeline; this stub sets
        // only the uid, and only when the period has none.
        period.uid = period.uid == null ? periodUid : period.uid;
        return period;
    }

    /** One playable window of the timeline: a whole VOD item, or the part of a live stream that can be played. */
    /** One period of the timeline: its window, duration and ads, kept in and read from a Bundle. */
    public static final class Period implements Bundleable {
        /** FIELD_WINDOW_INDEX */
        public static final String w0 = Integer.toString(0, 36);
        /** FIELD_DURATION_US */
        public static final String x0 = Integer.toString(1, 36);
        /** FIELD_POSITION_IN_WINDOW_US */
        public static final String y0 = Integer.toString(2, 36);
        /** FIELD_PLACEHOLDER */
        public static final String z0 = Integer.toString(3, 36);
        /** FIELD_AD_PLAYBACK_STATE */
        public static final String A0 = Integer.toString(4, 36);

        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public AdPlaybackState adPlaybackState = AdPlaybackState.v0;
        public boolean isPlaceholder;
        /** The period's start in its window, as the position reported to listeners adds it. */
        public long t0;

        /** set */
        public Period l(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackState adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }
    }

    public static final class Window implements Bundleable {
        /** SINGLE_WINDOW_UID */
        public static final Object H0 = new Object();
        /** FIELD_MEDIA_ITEM .. FIELD_POSITION_IN_FIRST_PERIOD_US */
        public static final String J0 = Integer.toString(1, 36);
        public static final String K0 = Integer.toString(2, 36);
        public static final String L0 = Integer.toString(3, 36);
        public static final String M0 = Integer.toString(4, 36);
        public static final String N0 = Integer.toString(5, 36);
        public static final String O0 = Integer.toString(6, 36);
        public static final String P0 = Integer.toString(7, 36);
        public static final String Q0 = Integer.toString(8, 36);
        public static final String R0 = Integer.toString(9, 36);
        public static final String S0 = Integer.toString(10, 36);
        public static final String T0 = Integer.toString(11, 36);
        public static final String U0 = Integer.toString(12, 36);
        public static final String V0 = Integer.toString(13, 36);

        public Object uid;
        public Object manifest;
        public long presentationStartTimeMs = C.TIME_UNSET;
        public boolean isSeekable;
        public MediaItem.LiveConfiguration liveConfiguration;
        public int firstPeriodIndex;
        public int lastPeriodIndex;

        /** set: everything but the placeholder flag; live when it has a live configuration. */
        public Window d(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.isLive = liveConfiguration != null;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            this.A0 = false;
            return this;
        }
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
            // The engine's isLive() checks that this flag agrees with liveConfiguration and throws
            // otherwise; this stub just returns the flag.
            return isLive;
        }
    }
}

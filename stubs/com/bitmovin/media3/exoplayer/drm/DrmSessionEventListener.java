// Stand-in for the media engine's DrmSessionEventListener (the engine fork is outside code): its dispatcher of DRM session events and the error calls.
package com.bitmovin.media3.exoplayer.drm;

import com.bitmovin.media3.exoplayer.source.MediaSource;

public interface DrmSessionEventListener {
    /** A DRM error of the window and period forwarded by a source. */
    default void onDrmError(Integer windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
    }

    /** onDrmSessionManagerError */
    default void z(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
    }

    class EventDispatcher {
        public int released;
        /** The states of the sessions acquired, in order. */
        public final java.util.List<Integer> acquired = new java.util.ArrayList<>();
        /** windowIndex */
        public int a;
        /** mediaPeriodId */
        public MediaSource.MediaPeriodId b;

        /** drmSessionAcquired */
        public void d(int state) {
            // This only records the state; media3 tells each registered listener instead.
            acquired.add(state);
        }

        /** drmSessionReleased */
        public void c() {
            released++;
        }
    }
}

// Stand-in for the media engine's MediaSourceEventListener (the engine fork is outside code): the downstream format call and its dispatcher's window and period.
package com.bitmovin.media3.exoplayer.source;

public interface MediaSourceEventListener {
    /** onDownstreamFormatChanged */
    default void a0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    class EventDispatcher {
        /** windowIndex */
        public int a;
        /** mediaPeriodId */
        public MediaSource.MediaPeriodId b;
    }
}

// Stand-in for the media engine's ProgressiveMediaPeriod (the engine fork is outside code): the seek map fields set when an extractor finds one.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.extractor.SeekMap;

public class ProgressiveMediaPeriod {
    /** seekMap, icyHeaders, durationUs, isLengthKnown, isLive, dataType, listener, prepared */
    public SeekMap N0;
    public Object G0;
    public long O0;
    public boolean U0;
    public boolean P0;
    public int Q0;
    public Listener v0;
    public boolean K0;

    /** maybeFinishPrepare: the engine's. */
    public void y() {
    }

    public interface Listener {
        /** onSourceInfoRefreshed */
        void C(boolean isSeekable, long durationUs, boolean isLive);
    }
}

// Stand-in for the media engine's shrunk player implementation class (the engine fork is outside code): the constant and the playback info fields the callers read.
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.common.Timeline;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackSnapshot;

public final class c {
    /** the player's release timeout state */
    public static final int l0 = 0;

    /** pendingOperationAcks, pendingDiscontinuityReason, pendingDiscontinuity, pendingPlayWhenReadyChangeReason */
    public int G;
    public int H;
    public boolean I;
    public int J;
    /** playbackInfo, maskingWindowIndex, maskingWindowPositionMs, mediaSourceHolderSnapshots, period */
    public PlaybackSnapshot i0 = new PlaybackSnapshot();
    public int j0;
    public long k0;
    public final List<Object> o = new ArrayList<>();
    public final Timeline.Period n = new Timeline.Period();

    /** updatePlaybackInfo: the engine tells its listeners; here the new state is kept. */
    public void C0(PlaybackSnapshot playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        i0 = playbackInfo;
    }

    private c() {
    }
}

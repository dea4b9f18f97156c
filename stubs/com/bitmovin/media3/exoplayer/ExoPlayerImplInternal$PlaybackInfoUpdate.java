// Stand-in for the media engine's ExoPlayerImplInternal.PlaybackInfoUpdate under the binary name its callers import (the engine fork is outside code; no ExoPlayerImplInternal is written, so the name is free).
package com.bitmovin.media3.exoplayer;

import playback.PlaybackSnapshot;

public class ExoPlayerImplInternal$PlaybackInfoUpdate {
    /** playbackInfo, operationAcks, positionDiscontinuity, discontinuityReason, hasPlayWhenReadyChangeReason, playWhenReadyChangeReason */
    public PlaybackSnapshot b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;
}

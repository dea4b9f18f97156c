package com.bitmovin.player.api.source;

/**
 * What a start offset counts from: the start of the stream, or its end (the live edge).
 */
public enum TimelineReferencePoint {
    Start,
    End
}

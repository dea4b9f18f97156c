package com.bitmovin.player.core.timeshift;

/** A timed piece of a stream (a marker or event) that the range trackers report. */
public interface MediaChunk {
}

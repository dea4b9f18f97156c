package com.bitmovin.player.core.util;

import com.bitmovin.player.core.timeshift.MediaChunk;

import playback.PlaybackListener;

/** Tracks chunk time ranges and tells its listener when playback reaches them. */
public interface RangeTracker<T> {
    void addRange(MediaChunk mediaChunk, long startTime, long endTime);

    /**
     * CompositeRangeTracker hands the same listener to every tracker it holds.
     */
    void setListener(PlaybackListener playbackListener);

    void clear();

    void disable();

    void enable();

    void updatePosition(long position);

    void seek(long position);

    void reset();
}

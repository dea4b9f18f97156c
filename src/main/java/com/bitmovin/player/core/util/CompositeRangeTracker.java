/*
 * Fans each range-tracking call out to a list of trackers, so one position update, seek or
 * listener change reaches all of them. Each method loops over the list in its order and calls the
 * same method with the same arguments; nothing is kept beyond the list, and an empty list makes
 * every call do nothing.
 */
package com.bitmovin.player.core.util;

import com.bitmovin.player.core.timeshift.MediaChunk;

import playback.PlaybackListener;

import java.util.List;

/**
 * Passes every call on to its trackers, in the order of the list, so one position update or seek
 * reaches all the event schedules.
 */
public final class CompositeRangeTracker<T> implements RangeTracker<T> {
    /**
     * Held by reference, so trackers added to or removed from this list later take part in the
     * next call.
     */
    public final List<RangeTracker<T>> trackers;

    public CompositeRangeTracker(List<RangeTracker<T>> trackers) {
        this.trackers = trackers;
    }

    @Override
    public void addRange(MediaChunk mediaChunk, long startTime, long endTime) {
        // An exception from one tracker ends the loop, so the trackers after it miss the range.
        for (RangeTracker<T> tracker : this.trackers) {
            tracker.addRange(mediaChunk, startTime, endTime);
        }
    }

    @Override
    public void setListener(PlaybackListener playbackListener) {
        for (RangeTracker<T> tracker : this.trackers) {
            tracker.setListener(playbackListener);
        }
    }

    @Override
    public void clear() {
        for (RangeTracker<T> tracker : this.trackers) {
            tracker.clear();
        }
    }

    @Override
    public void disable() {
        for (RangeTracker<T> tracker : this.trackers) {
            tracker.disable();
        }
    }

    @Override
    public void enable() {
        for (RangeTracker<T> tracker : this.trackers) {
            tracker.enable();
        }
    }

    @Override
    public void updatePosition(long position) {
        for (RangeTracker<T> tracker : this.trackers) {
            tracker.updatePosition(position);
        }
    }

    @Override
    public void seek(long position) {
        for (RangeTracker<T> tracker : this.trackers) {
            tracker.seek(position);
        }
    }

    @Override
    public void reset() {
        for (RangeTracker<T> tracker : this.trackers) {
            tracker.reset();
        }
    }
}

/*
 * Keeps chunk time ranges sorted by start time and notifies a listener when playback crosses them
 * or jumps into them. addRange inserts each range by binary search. updatePosition and seek
 * compare the new position with lastPosition to choose which ranges to report, then store the new
 * position. Every method except setListener runs under the object's lock.
 */
package com.bitmovin.player.core.util;

import com.bitmovin.player.core.timeshift.MediaChunk;
import com.google.android.gms.internal.pal.m8_2;

import callbacks.Callback;
import kotlin.collections.CollectionsKt;
import playback.PlaybackListener;
import timing.TimeRange;

import java.util.ArrayList;
import java.util.Iterator;

public final class TimeRangeQueue<T> implements RangeTracker<T> {
    /**
     * While this is true, positions are still recorded but no callbacks fire.
     */
    public boolean disabled;
    public Callback listener;
    /**
     * -1 means no position is known yet, so the next updatePosition only records.
     */
    public long lastPosition = -1;
    /**
     * addRange keeps this list sorted by startTime; every element is a TimeRange.
     */
    public final ArrayList ranges = new ArrayList();

    @Override
    public synchronized void addRange(MediaChunk mediaChunk, long startTime, long endTime) {
        ArrayList ranges = this.ranges;
        TimeRange timeRange = new TimeRange(mediaChunk, startTime, endTime);
        StartTimeComparator comparator = new StartTimeComparator<>();
        int size = ranges.size();
        m8_2.V(ranges.size(), 0, size);
        // binary search for the insertion point, keeping the list sorted by start time
        int low = 0;
        int high = size - 1;
        int index;
        while (true) {
            if (low > high) {
                // When no equal start time is found, the insertion point is encoded as -(low + 1);
                // for example low 2 becomes -3.
                index = -(low + 1);
                break;
            }
            index = (low + high) >>> 1;
            int compare = comparator.compare(ranges.get(index), timeRange);
            if (compare < 0) {
                low = index + 1;
            } else if (compare > 0) {
                high = index - 1;
            } else {
                // An equal start time stops the search, so the new range goes before that existing
                // match.
                break;
            }
        }
        if (index >= 0) {
            ranges.add(index, timeRange);
        } else {
            // Decodes the insertion point again; for example -3 gives index 2.
            ranges.add(-(index + 1), timeRange);
        }
    }

    @Override
    public void setListener(PlaybackListener playbackListener) {
        this.listener = playbackListener;
    }

    @Override
    public synchronized void clear() {
        // Does not reset lastPosition, so tracking continues from the last position against any
        // ranges added later.
        this.ranges.clear();
    }

    @Override
    public synchronized void disable() {
        this.disabled = true;
    }

    @Override
    public synchronized void enable() {
        this.disabled = false;
    }

    @Override
    public synchronized void updatePosition(long position) {
        // A first update, a backward move or a disabled queue only stores the position, so
        // rewinding never fires callbacks.
        if (this.disabled || this.lastPosition == -1 || position < this.lastPosition) {
            this.lastPosition = position;
        } else if (!this.ranges.isEmpty()) {
            // The ranges that RangeFilter.filter picks between lastPosition and position are
            // copied to a list before the callbacks run; each call passes the range's startTime
            // and its chunk.
            Iterator it = CollectionsKt.toList(RangeFilter.filter(this.ranges, this.lastPosition, position)).iterator();
            while (it.hasNext()) {
                TimeRange timeRange = (TimeRange) it.next();
                Callback callback = this.listener;
                if (callback != null) {
                    callback.invoke(Long.valueOf(timeRange.startTime), timeRange.chunk);
                }
            }
            this.lastPosition = position;
        }
    }

    @Override
    public synchronized void seek(long position) {
        if (!this.disabled) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : this.ranges) {
                TimeRange timeRange = (TimeRange) obj;
                long startTime = timeRange.startTime;
                long endTime = timeRange.endTime;
                boolean inRange = false;
                // A range fires only when the target lies in (startTime, endTime] and the previous
                // position did not. For range 100..200, a seek to 150 from 50 fires, but a seek
                // from 120 does not.
                if (position <= endTime && startTime + 1 <= position) {
                    inRange = true;
                }
                if (inRange) {
                    long previous = this.lastPosition;
                    if (previous <= endTime && startTime + 1 <= previous) {
                        inRange = false;
                    }
                }
                if (inRange) {
                    arrayList.add(obj);
                }
            }
            Iterator it = CollectionsKt.toList(arrayList).iterator();
            while (it.hasNext()) {
                TimeRange timeRange2 = (TimeRange) it.next();
                Callback callback = this.listener;
                if (callback != null) {
                    callback.invoke(Long.valueOf(timeRange2.startTime), timeRange2.chunk);
                }
            }
        }
        // The position is stored even while disabled, so after enable the next update compares
        // against the latest seek.
        this.lastPosition = position;
    }

    @Override
    public synchronized void reset() {
        // Leaves the ranges and the disabled flag untouched; only the baseline for the next
        // updatePosition is dropped.
        this.lastPosition = -1L;
    }
}

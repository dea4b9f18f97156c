/*
 * Orders TimeRange objects by their startTime by passing the two boxed values to m8_2.r;
 * TimeRangeQueue uses it to keep its ranges sorted.
 */
package com.bitmovin.player.core.util;

import com.google.android.gms.internal.pal.m8_2;

import timing.TimeRange;

import java.util.Comparator;

public final class StartTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be TimeRange; anything else throws ClassCastException.
        TimeRange first = (TimeRange) obj;
        TimeRange second = (TimeRange) obj2;
        return m8_2.r(Long.valueOf(first.startTime), Long.valueOf(second.startTime));
    }
}

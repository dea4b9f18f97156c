package com.bitmovin.player.core.util;

import java.util.ArrayList;
import java.util.List;

import timing.TimeRange;

public final class RangeFilter {
    private RangeFilter() {
    }

    /** The ranges that start in (from, to], the stretch playback moved through, in list order. */
    public static List<TimeRange> filter(List<?> ranges, long from, long to) {
        List<TimeRange> passed = new ArrayList<>();
        for (Object range : ranges) {
            // Each element is cast to TimeRange, and any other type throws ClassCastException.
            TimeRange timeRange = (TimeRange) range;
            // With from=1000 and to=2000, a range starting at 1000 is left out and one starting at
            // 2000 is kept.
            if (timeRange.startTime > from && timeRange.startTime <= to) {
                passed.add(timeRange);
            }
        }
        return passed;
    }
}

package com.bitmovin.player.core.util;

import android.os.SystemClock;

/** The clock the player reads: wall-clock time and time since boot, in milliseconds. */
public class TimeProvider {
    /**
     * Wall-clock time can jump when the device clock is set. elapsedRealtime does not, so use it
     * for intervals.
     */
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}

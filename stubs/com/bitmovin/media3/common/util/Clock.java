// Stand-in for the media engine's Clock (the engine fork is outside code): the system clock the callers name.
package com.bitmovin.media3.common.util;

public interface Clock {
    Clock DEFAULT = android.os.SystemClock::elapsedRealtime;

    long elapsedRealtime();
}

// Stand-in for the media engine's ReadingPeriodTracker (the engine fork is outside code): the two calls the callers name.
package com.bitmovin.media3.exoplayer.analytics;

import com.bitmovin.media3.exoplayer.source.MediaSource;

public interface ReadingPeriodTracker {
    /** The period a renderer started reading. */
    void a(int rendererIndex, MediaSource.MediaPeriodId mediaPeriodId);

    /** The period a renderer reads, or null. */
    MediaSource.MediaPeriodId n(int rendererIndex);
}

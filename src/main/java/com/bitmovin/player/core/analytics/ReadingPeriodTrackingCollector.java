/*
 * Extends the media3 DefaultAnalyticsCollector, built with the default clock, so the same object
 * also serves as a ReadingPeriodTracker. Both tracker calls go straight to a wrapped tracker.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker;
import com.bitmovin.media3.exoplayer.source.MediaSource;

public final class ReadingPeriodTrackingCollector extends DefaultAnalyticsCollector implements ReadingPeriodTracker {
    public final ReadingPeriodTracker readingPeriodTracker;

    public ReadingPeriodTrackingCollector(ReadingPeriodTracker readingPeriodTracker) {
        super(Clock.DEFAULT);
        // The null check runs after super, so a null tracker is rejected only once the base
        // collector already exists.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readingPeriodTracker, "readingPeriodTracker");
        this.readingPeriodTracker = readingPeriodTracker;
    }

    @Override
    public final void a(int i, MediaSource.MediaPeriodId mediaPeriodId) {
        // Forwards the call unchanged to the wrapped tracker and does no bookkeeping of its own.
        this.readingPeriodTracker.a(i, mediaPeriodId);
    }

    @Override
    public final MediaSource.MediaPeriodId n(int i) {
        // Returns exactly what the wrapped tracker returns, null included.
        return this.readingPeriodTracker.n(i);
    }
}

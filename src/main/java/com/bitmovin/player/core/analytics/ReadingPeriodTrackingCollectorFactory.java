/*
 * A Dagger factory that, on each get, fetches a ReadingPeriodTracker from its provider and wraps
 * it in a new ReadingPeriodTrackingCollector.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker;

import javax.inject.Provider;

public final class ReadingPeriodTrackingCollectorFactory implements dagger.internal.Factory {
    public final Provider readingPeriodTrackerProvider;

    public ReadingPeriodTrackingCollectorFactory(Provider provider) {
        this.readingPeriodTrackerProvider = provider;
    }

    @Override
    public final Object get() {
        // If the provider yields some other type, this cast throws ClassCastException.
        ReadingPeriodTracker readingPeriodTracker = (ReadingPeriodTracker) this.readingPeriodTrackerProvider.get();
        return new ReadingPeriodTrackingCollector(readingPeriodTracker);
    }
}

/*
 * A Dagger factory that builds a new ReadingPeriods on each get, so each injection gets its own
 * map from renderer index to the media period id last reported for it.
 */
package meter;

import dagger.internal.Factory;

/**
 * Which media period each renderer reads, as the engine reports it.
 */
public final class MeterProvider implements Factory<Object> {
    public static final MeterProvider INSTANCE = new MeterProvider();


    @Override
    public Object get() {
        return new ReadingPeriods();
    }

    /** The period each renderer reads, by renderer index. */
    public static final class ReadingPeriods implements com.bitmovin.media3.exoplayer.analytics.ReadingPeriodTracker {
        private final java.util.Map<Integer, com.bitmovin.media3.exoplayer.source.MediaSource.MediaPeriodId> periods = new java.util.concurrent.ConcurrentHashMap<>();

        @Override
        public void a(int rendererIndex, com.bitmovin.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId) {
            // ConcurrentHashMap rejects null values, so a null period id is recorded by removing
            // the entry; a later n for that index then gives null.
            if (mediaPeriodId == null) {
                periods.remove(rendererIndex);
            } else {
                periods.put(rendererIndex, mediaPeriodId);
            }
        }

        @Override
        public com.bitmovin.media3.exoplayer.source.MediaSource.MediaPeriodId n(int rendererIndex) {
            // Returns null for an index never reported, or last reported as null.
            return periods.get(rendererIndex);
        }
    }
}

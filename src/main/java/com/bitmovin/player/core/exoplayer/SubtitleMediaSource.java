/*
 * Single-sample media source whose only change from its parent is the period it creates: t returns
 * a SubtitleMediaPeriod built from inherited fields. The nested Factory copies its own settings
 * into a new source for each SubtitleConfiguration.
 */
package com.bitmovin.player.core.exoplayer;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.SingleSampleMediaSource;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.player.core.source.SubtitleMediaPeriod;

public final class SubtitleMediaSource extends SingleSampleMediaSource {
    public static final class Factory extends SingleSampleMediaSource.Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
            super(dataSourceFactory);
        }

        public final SubtitleMediaSource createMediaSource(MediaItem.SubtitleConfiguration subtitleConfiguration) {
            // The factory's values are read at each call. Their positions must match the parent
            // constructor: id, configuration, data source factory, error policy, flag.
            String id = this.d;
            DataSource.Factory dataSourceFactory = this.dataSourceFactory;
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            boolean flag = this.c;
            return new SubtitleMediaSource(id, subtitleConfiguration, dataSourceFactory, loadErrorHandlingPolicy, flag);
        }
    }

    /**
     * Protected on a final class, so only code in this package, Factory included, can call it.
     */
    protected SubtitleMediaSource(String id, MediaItem.SubtitleConfiguration subtitleConfiguration, DataSource.Factory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, boolean flag) {
        super(id, subtitleConfiguration, dataSourceFactory, loadErrorHandlingPolicy, flag);
    }

    @Override  // com.bitmovin.media3.exoplayer.source.SingleSampleMediaSource
    public final MediaPeriod t(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs) {
        // Each call builds a new period from the source's inherited fields as they stand at that
        // moment, with V applied to the period id.
        return new SubtitleMediaPeriod(this.w0, this.x0, this.E0, this.y0, this.z0, this.A0, this.V(mediaPeriodId), this.B0);
    }
}

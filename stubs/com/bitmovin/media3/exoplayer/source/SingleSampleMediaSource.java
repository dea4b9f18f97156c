// Stand-in for the media engine's SingleSampleMediaSource (the engine fork is outside code): a source of one sample, a side-loaded file, read through a DataSource.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.MediaPeriodId;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public class SingleSampleMediaSource implements MediaSource {
    /** the file's DataSpec */
    public final DataSpec w0;
    /** where the file is read from */
    public final DataSource.Factory x0;
    /** the sample's format (id, mime type, language, label) */
    public final Format y0;
    /** duration in microseconds; unknown */
    public final long z0 = Long.MIN_VALUE + 1;
    public final LoadErrorHandlingPolicy A0;
    /** a failed load ends the stream instead of failing the playback */
    public final boolean B0;
    /** transfer listener; none */
    public final Object E0 = null;
    private final MediaItem mediaItem;

    protected SingleSampleMediaSource(String trackId, MediaItem.SubtitleConfiguration subtitleConfiguration, DataSource.Factory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, boolean treatLoadErrorsAsEndOfStream) {
        this.w0 = new DataSpec(subtitleConfiguration.uri);
        this.x0 = dataSourceFactory;
        this.A0 = loadErrorHandlingPolicy;
        this.B0 = treatLoadErrorsAsEndOfStream;
        Format format = new Format();
        format.id = trackId != null ? trackId : subtitleConfiguration.id;
        format.A = subtitleConfiguration.language;
        format.label = subtitleConfiguration.label;
        format.sampleMimeType = subtitleConfiguration.mimeType;
        this.y0 = format;
        this.mediaItem = new MediaItem.Builder().setUri(subtitleConfiguration.uri.toString()).build();
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    /** The event dispatcher of a period; the stand-in sends no load events. */
    protected final Object V(MediaPeriodId mediaPeriodId) {
        // The engine's returns an event dispatcher for the period; this one always gives null.
        return null;
    }

    /** Creates the period that reads the sample. */
    public MediaPeriod t(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs) {
        // The engine's source returns a period that loads the file; this one always throws.
        throw new UnsupportedOperationException("The stand-in's sources create no periods of their own");
    }

    public static class Factory {
        /** the track id */
        public String d;
        public DataSource.Factory dataSourceFactory;
        public LoadErrorHandlingPolicy loadErrorHandlingPolicy = LoadErrorHandlingPolicy.DEFAULT;
        /** treatLoadErrorsAsEndOfStream */
        public boolean c;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}

// Stand-in for the media engine's BundledHlsMediaChunkExtractor (the engine fork is outside code): an HLS chunk read by one extractor; it keeps what it was made of.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.TimestampAdjuster;
import com.bitmovin.media3.extractor.Extractor;

public final class BundledHlsMediaChunkExtractor implements HlsMediaChunkExtractor {
    public final Extractor extractor;
    public final Format multivariantPlaylistFormat;
    public final TimestampAdjuster timestampAdjuster;

    public BundledHlsMediaChunkExtractor(Extractor extractor, Format format, TimestampAdjuster timestampAdjuster) {
        this.extractor = extractor;
        this.multivariantPlaylistFormat = format;
        this.timestampAdjuster = timestampAdjuster;
    }
}

// Stand-in for the media engine's MediaParserHlsMediaChunkExtractor (the engine fork is outside code): an HLS chunk read by the platform MediaParser.
package com.bitmovin.media3.exoplayer.hls;

import android.media.MediaParser;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.source.mediaparser.OutputConsumerAdapterV30;

import java.util.List;

public final class MediaParserHlsMediaChunkExtractor implements HlsMediaChunkExtractor {
    public final MediaParser mediaParser;
    public final OutputConsumerAdapterV30 outputConsumerAdapter;
    public final Format format;
    public final boolean overrideInBandCaptionDeclarations;
    public final List muxedCaptionMediaFormats;
    public final int leadingBytesToSkip;

    public MediaParserHlsMediaChunkExtractor(MediaParser mediaParser, OutputConsumerAdapterV30 outputConsumerAdapter, Format format, boolean overrideInBandCaptionDeclarations, List muxedCaptionMediaFormats, int leadingBytesToSkip, PlayerId playerId) {
        this.mediaParser = mediaParser;
        this.outputConsumerAdapter = outputConsumerAdapter;
        this.format = format;
        this.overrideInBandCaptionDeclarations = overrideInBandCaptionDeclarations;
        this.muxedCaptionMediaFormats = muxedCaptionMediaFormats;
        this.leadingBytesToSkip = leadingBytesToSkip;
    }

    /** createMediaParserInstance: a MediaParser limited to the parsers named. */
    public static MediaParser g(OutputConsumerAdapterV30 outputConsumer, Format format, boolean overrideInBandCaptionDeclarations, List muxedCaptionMediaFormats, PlayerId playerId, String... parserNames) {
        // This stub passes only the consumer and parser names to MediaParser.create, ignoring the
        // format, caption arguments and playerId, which the engine's version uses to set parser
        // parameters.
        return MediaParser.create(outputConsumer, parserNames);
    }
}

// Stand-in for the media engine's HlsExtractorFactory (the engine fork is outside code): makes the extractor of an HLS chunk.
package com.bitmovin.media3.exoplayer.hls;

import android.net.Uri;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.TimestampAdjuster;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.extractor.DefaultExtractorInput;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface HlsExtractorFactory {
    HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List muxedCaptionFormats, TimestampAdjuster timestampAdjuster, Map responseHeaders, DefaultExtractorInput sniffingExtractorInput, PlayerId playerId) throws IOException;
}

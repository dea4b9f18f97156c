// Stand-in for the media engine's WebvttExtractor of HLS (the engine fork is outside code): reads WebVTT; nothing is parsed.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.common.util.TimestampAdjuster;
import com.bitmovin.media3.extractor.Extractor;

public final class WebvttExtractor implements Extractor {
    public final String language;
    public final TimestampAdjuster timestampAdjuster;

    public WebvttExtractor(String language, TimestampAdjuster timestampAdjuster) {
        this.language = language;
        this.timestampAdjuster = timestampAdjuster;
    }
}

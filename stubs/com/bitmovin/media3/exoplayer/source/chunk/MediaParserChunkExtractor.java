// Stand-in for the media engine's MediaParserChunkExtractor (the engine fork is outside code): a chunk read by the platform MediaParser; nothing is parsed.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;

import java.util.List;

public final class MediaParserChunkExtractor implements ChunkExtractor {
    public final int primaryTrackType;
    public final Format format;

    /**
     * The caption formats and player id are ignored here; the engine hands both to its
     * MediaParser.
     */
    public MediaParserChunkExtractor(int primaryTrackType, Format format, List closedCaptionFormats, PlayerId playerId) {
        this.primaryTrackType = primaryTrackType;
        this.format = format;
    }
}

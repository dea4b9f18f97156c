// Stand-in for the media engine's MediaParserExtractorAdapter (the engine fork is outside code): the platform MediaParser behind a progressive extractor; nothing is parsed.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.exoplayer.analytics.PlayerId;

public final class MediaParserExtractorAdapter implements ProgressiveMediaExtractor {
    public final PlayerId playerId;

    public MediaParserExtractorAdapter(PlayerId playerId) {
        this.playerId = playerId;
    }
}

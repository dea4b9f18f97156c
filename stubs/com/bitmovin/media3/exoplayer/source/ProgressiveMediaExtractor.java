// Stand-in for the media engine's ProgressiveMediaExtractor (the engine fork is outside code): reads a progressive stream; its factory.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.exoplayer.analytics.PlayerId;

public interface ProgressiveMediaExtractor {
    interface Factory {
        ProgressiveMediaExtractor k(PlayerId playerId);
    }
}

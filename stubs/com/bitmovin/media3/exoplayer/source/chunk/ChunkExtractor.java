// Stand-in for the media engine's ChunkExtractor (the engine fork is outside code): reads one chunk of a stream; its factory.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.extractor.TrackOutput;

import java.util.ArrayList;

public interface ChunkExtractor {
    interface Factory {
        ChunkExtractor e(int primaryTrackType, Format format, boolean enableEventMessageTrack, ArrayList closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId);
    }
}

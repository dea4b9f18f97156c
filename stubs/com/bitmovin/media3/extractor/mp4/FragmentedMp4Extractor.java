// Stand-in for the media engine's FragmentedMp4Extractor (the engine fork is outside code): reads fragmented MP4; nothing is parsed.
package com.bitmovin.media3.extractor.mp4;

import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.TrackOutput;

import java.util.List;

public final class FragmentedMp4Extractor implements Extractor {
    public final int flags;
    public final List closedCaptionFormats;
    public final TrackOutput additionalEmsgTrackOutput;

    /**
     * timestampAdjuster and sideloadedTrack are dropped here, unlike in the engine.
     */
    public FragmentedMp4Extractor(int flags, Object timestampAdjuster, Object sideloadedTrack, List closedCaptionFormats, TrackOutput additionalEmsgTrackOutput) {
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
        this.additionalEmsgTrackOutput = additionalEmsgTrackOutput;
    }
}

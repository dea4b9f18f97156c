// Stand-in for the media engine's TrackSelectionOverride (the engine fork is outside code): only the members called.
package com.bitmovin.media3.common;

import java.util.List;

public final class TrackSelectionOverride implements Bundleable {
    /** FIELD_TRACK_GROUP */
    public static final String A = Integer.toString(0, 36);
    /** FIELD_TRACKS */
    public static final String f0 = Integer.toString(1, 36);

    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        // The engine rejects out-of-range indices; this stub doesn't.
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = trackIndices;
    }

    public int getType() {
        return mediaTrackGroup.A;
    }
}

// Stands in for the media engine's shrunk track info b_2 (the engine fork is outside code): one track of a group, as the track selector ranks it.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.TrackGroup;

public final class b_2 {
    public final int periodIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final DefaultTrackSelector.Parameters parameters;
    public final int support;
    public final String preferredLanguage;

    public b_2(int periodIndex, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters parameters, int support, String preferredLanguage) {
        this.periodIndex = periodIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.preferredLanguage = preferredLanguage;
    }
}

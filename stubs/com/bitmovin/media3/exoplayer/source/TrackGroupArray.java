// Stand-in for the media engine's TrackGroupArray of the exoplayer source package (the engine fork is outside code): its track groups and the Bundle key they are kept under.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.TrackGroup;

public final class TrackGroupArray implements Bundleable {
    /** FIELD_TRACK_GROUPS */
    public static final String t0 = Integer.toString(0, 36);

    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }
}

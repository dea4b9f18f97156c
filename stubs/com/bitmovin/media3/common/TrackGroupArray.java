// Stand-in for the media engine's TrackGroupArray (the engine fork is outside code): only the members called.
package com.bitmovin.media3.common;

public final class TrackGroupArray {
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

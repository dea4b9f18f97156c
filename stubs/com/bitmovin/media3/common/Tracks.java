// Stand-in for the media engine's Tracks (the engine fork is outside code): only the members called.
package com.bitmovin.media3.common;

public class Tracks {
    public static final class Group {
        public final TrackGroup mediaTrackGroup;
        private final boolean selected;

        public Group(TrackGroup mediaTrackGroup, boolean selected) {
            this.mediaTrackGroup = mediaTrackGroup;
            this.selected = selected;
        }

        /** whether the engine selected the group */
        public boolean d() {
            return selected;
        }
    }
}

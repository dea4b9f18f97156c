// Stand-in for the media engine's Tracks (the engine fork is outside code): only the members called.
package com.bitmovin.media3.common;

public class Tracks {
    /** groups: the engine's track groups, each with the tracks it plays */
    public final java.util.List<Group> groups;

    public Tracks() {
        this(java.util.Collections.emptyList());
    }

    public Tracks(java.util.List<Group> groups) {
        this.groups = groups;
    }

    public static final class Group implements Bundleable {
        /** FIELD_TRACK_GROUP */
        public static final String u0 = Integer.toString(0, 36);
        /** FIELD_TRACK_SUPPORT */
        public static final String v0 = Integer.toString(1, 36);
        /** FIELD_TRACK_SELECTED */
        public static final String w0 = Integer.toString(3, 36);
        /** FIELD_ADAPTIVE_SUPPORTED */
        public static final String x0 = Integer.toString(4, 36);

        public final TrackGroup mediaTrackGroup;
        private final boolean selected;
        public final boolean adaptiveSupported;
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        /** A group selected when any of its tracks is. */
        public Group(TrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.mediaTrackGroup = mediaTrackGroup;
            // The engine clears adaptiveSupported for one-track groups and checks the array
            // lengths against the group; this stub does neither.
            this.adaptiveSupported = adaptiveSupported;
            this.trackSupport = trackSupport.clone();
            this.trackSelected = trackSelected.clone();
            boolean any = false;
            for (boolean selectedTrack : trackSelected) {
                any |= selectedTrack;
            }
            this.selected = any;
        }

        public Group(TrackGroup mediaTrackGroup, boolean selected) {
            this.mediaTrackGroup = mediaTrackGroup;
            this.selected = selected;
            this.adaptiveSupported = false;
            this.trackSupport = new int[mediaTrackGroup.f];
            this.trackSelected = new boolean[mediaTrackGroup.f];
        }

        /** whether the engine selected the group */
        public boolean d() {
            return selected;
        }
    }
}

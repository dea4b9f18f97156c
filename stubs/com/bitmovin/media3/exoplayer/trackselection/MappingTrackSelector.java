// Stand-in for the media engine's MappingTrackSelector (the engine fork is outside code): only the members called.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.TrackGroupArray;

public abstract class MappingTrackSelector {
    /** The track groups mapped to each renderer, with each renderer's track type. */
    public static final class MappedTrackInfo {
        private final int[] rendererTrackTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        public MappedTrackInfo(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTrackTypes = rendererTrackTypes;
            this.rendererTrackGroups = rendererTrackGroups;
        }

        public int getRendererCount() {
            return rendererTrackTypes.length;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTrackTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }
    }
}

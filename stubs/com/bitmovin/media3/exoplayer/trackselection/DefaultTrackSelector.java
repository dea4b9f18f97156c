// Stand-in for the media engine's DefaultTrackSelector (the engine fork is outside code): only the members called.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.TrackSelectionOverride;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class DefaultTrackSelector extends MappingTrackSelector {
    /** The ordering the selector ranks formats by. */
    public static final collect.Ranking k = new collect.Ranking();

    /** Builds the track infos of one group. */
    public static final class TrackInfo {
        public interface Factory {
            collect.FrozenList a(int periodIndex, TrackGroup group, int[] support);
        }
    }

    /** Overrides by track group and the renderers switched off. */
    public static final class Parameters {
        public static final Parameters DEFAULT = new Parameters(new LinkedHashMap<>(), new HashSet<>());

        public final Map<TrackGroup, TrackSelectionOverride> overrides;
        private final Set<Integer> disabledRenderers;

        private Parameters(Map<TrackGroup, TrackSelectionOverride> overrides, Set<Integer> disabledRenderers) {
            this.overrides = Collections.unmodifiableMap(overrides);
            this.disabledRenderers = Collections.unmodifiableSet(disabledRenderers);
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return disabledRenderers.contains(rendererIndex);
        }

        public static final class Builder {
            private final Map<TrackGroup, TrackSelectionOverride> overrides;
            private final Set<Integer> disabledRenderers;

            public Builder(Parameters initialValues) {
                overrides = new LinkedHashMap<>(initialValues.overrides);
                disabledRenderers = new HashSet<>(initialValues.disabledRenderers);
            }

            public Builder addOverride(TrackSelectionOverride override) {
                overrides.put(override.mediaTrackGroup, override);
                return this;
            }

            public Builder setOverrideForType(TrackSelectionOverride override) {
                overrides.values().removeIf(o -> o.getType() == override.getType());
                return addOverride(override);
            }

            public Builder setRendererDisabled(int rendererIndex, boolean disabled) {
                if (disabled) {
                    disabledRenderers.add(rendererIndex);
                } else {
                    disabledRenderers.remove(rendererIndex);
                }
                return this;
            }

            public Parameters build() {
                return new Parameters(overrides, disabledRenderers);
            }
        }
    }

    /** A renderer's chosen tracks of one group, as kept in a Bundle. */
    public static final class SelectionOverride implements com.bitmovin.media3.common.Bundleable {
        /** FIELD_GROUP_INDEX */
        public static final String f0 = Integer.toString(0, 36);
        /** FIELD_TRACKS */
        public static final String t0 = Integer.toString(1, 36);
        /** FIELD_TRACK_TYPE */
        public static final String u0 = Integer.toString(2, 36);

        public final int groupIndex;
        public final int[] tracks;
        public final int type;

        public SelectionOverride(int groupIndex, int type, int[] tracks) {
            this.groupIndex = groupIndex;
            this.type = type;
            this.tracks = tracks.clone();
        }
    }
}

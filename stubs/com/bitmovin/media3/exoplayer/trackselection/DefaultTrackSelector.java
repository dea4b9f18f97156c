// Stand-in for the media engine's DefaultTrackSelector (the engine fork is outside code): only the members called.
// Per renderer it selects an override's group (its first listed track, or its first track when it lists none),
// else the renderer's first group and track; a disabled renderer plays nothing.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.MediaPeriodId;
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

    private TrackSelector.InvalidationListener invalidationListener;

    /** init: the engine is told through listener when its selections are no longer valid. */
    public void init(TrackSelector.InvalidationListener listener) {
        this.invalidationListener = listener;
    }

    /** invalidate: the engine selects again. */
    public void invalidate() {
        if (invalidationListener != null) {
            invalidationListener.h();
        }
    }

    /** The parameters for one period of the item tagged tag: the default ones unless a subclass resolves others. */
    protected Parameters getParameters(Object tag, MediaPeriodId periodId, MappedTrackInfo info) {
        return Parameters.DEFAULT;
    }

    /** selectTracks: per renderer the group index and track index it plays, null for none. */
    public int[][] selectTracks(MappedTrackInfo info, MediaPeriodId periodId, Object tag) {
        Parameters parameters = getParameters(tag, periodId, info);
        int[][] selection = new int[info.getRendererCount()][];
        for (int renderer = 0; renderer < selection.length; renderer++) {
            com.bitmovin.media3.common.TrackGroupArray groups = info.getTrackGroups(renderer);
            if (parameters.getRendererDisabled(renderer) || groups.length == 0) {
                continue;
            }
            // The engine ranks the candidate tracks by the parameters; this stub takes the first
            // group's first track.
            selection[renderer] = new int[] {0, 0};
            for (int group = 0; group < groups.length; group++) {
                TrackSelectionOverride override = parameters.overrides.get(groups.get(group));
                if (override != null) {
                    // In the engine an override that lists no tracks leaves the renderer with no
                    // selection; here it plays track 0.
                    selection[renderer] = new int[] {group, override.trackIndices.isEmpty() ? 0 : override.trackIndices.get(0)};
                }
            }
        }
        return selection;
    }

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
            // The engine also sorts the tracks; this stub keeps the order given.
            this.tracks = tracks.clone();
        }
    }
}

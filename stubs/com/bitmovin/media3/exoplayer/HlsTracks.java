// Stand-in for the media engine's HLS track handling (the engine fork is outside code): the track groups of a
// multivariant playlist, the track selector's choice among them (without a selector the first variant and
// rendition) and the Tracks it makes, each group with the track it plays.
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaPeriodId;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.TrackGroupArray;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.hls.HlsMultivariantPlaylist;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo;

import java.util.ArrayList;
import java.util.List;

final class HlsTracks {
    /** the multivariant playlist read last; null while a media playlist plays */
    HlsMultivariantPlaylist playlist;
    private String playlistUri;
    /** per renderer (video, audio) the group index and track index played, null for none */
    private int[][] selection = new int[2][];

    /** Keeps the multivariant playlist of uri's text (the one read before for the same uri); false for a media playlist. */
    boolean read(String uri, String text) {
        if (playlist == null || !uri.equals(playlistUri)) {
            playlist = HlsMultivariantPlaylist.parse(uri, text);
            playlistUri = uri;
        }
        return playlist != null;
    }

    private MappedTrackInfo mappedTrackInfo() {
        return new MappedTrackInfo(new int[] {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO},
                new TrackGroupArray[] {new TrackGroupArray(playlist.videoGroup), new TrackGroupArray(playlist.audioGroups.toArray(new TrackGroup[0]))});
    }

    /** Selects the tracks of the item tagged tag (its period's uid) with selector. */
    void select(DefaultTrackSelector selector, Object tag) {
        MappedTrackInfo info = mappedTrackInfo();
        selection = selector == null ? new int[][] {{0, 0}, playlist.audioGroups.isEmpty() ? null : new int[] {0, 0}}
                : selector.selectTracks(info, new MediaPeriodId(tag), tag);
    }

    /** The format a renderer (0 video, 1 audio) plays; null for none. */
    Format selected(int renderer) {
        int[] chosen = selection[renderer];
        return chosen == null ? null : group(renderer, chosen[0]).getFormat(chosen[1]);
    }

    private TrackGroup group(int renderer, int index) {
        return renderer == 0 ? playlist.videoGroup : playlist.audioGroups.get(index);
    }

    /** The track groups, each with the track it plays marked. */
    Tracks tracks() {
        List<Tracks.Group> groups = new ArrayList<>();
        for (int renderer = 0; renderer < 2; renderer++) {
            int count = renderer == 0 ? 1 : playlist.audioGroups.size();
            for (int index = 0; index < count; index++) {
                TrackGroup group = group(renderer, index);
                boolean[] played = new boolean[group.f];
                int[] chosen = selection[renderer];
                if (chosen != null && chosen[0] == index) {
                    played[chosen[1]] = true;
                }
                groups.add(new Tracks.Group(group, false, new int[group.f], played));
            }
        }
        return new Tracks(groups);
    }
}

/*
 * Tests that TrackSelectionParametersProvider turns a source's track and quality choices into
 * Media3 track-selection overrides and renderer switches. PlaybackStore and the provider are built
 * on the same root DefaultStore, so actions dispatched through PlaybackStore are what
 * resolveParameters later reads. The source factory gives back a stub whose track index mapper is
 * the test's own AudioTrackIdStorage, so an audio track id taken from that storage maps back onto
 * the audio group. Each test resolves against Parameters.DEFAULT and a fixed three-renderer
 * MappedTrackInfo.
 */
package com.bitmovin.player.core.trackselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaPeriodId;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.TrackGroupArray;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters;
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.audiotracks.AudioTrackIdStorage;
import com.bitmovin.player.core.audiotracks.TrackIndexMapper;
import com.bitmovin.player.core.k.DefaultStore;
import com.bitmovin.player.core.k.PlaybackState;
import com.bitmovin.player.core.k.PlaybackStore;
import com.bitmovin.player.core.k.SourceAction;
import com.bitmovin.player.core.source.Source;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TrackSelectionParametersTest {
    /**
     * Shared by the test, which asks it for the audio group's track id, and by the stub source,
     * which uses it as its index mapper, so both sides use the same ids.
     */
    private final AudioTrackIdStorage ids = new AudioTrackIdStorage();
    private final DefaultStore root = new DefaultStore();
    /**
     * State exists for "s1" only, and it lives in root, the same store the provider reads.
     */
    private final PlaybackStore playback = new PlaybackStore(root, new PlaybackState("s1"));
    /**
     * The factory ignores the id and returns a stub whose config is null; only trackIndexMapper
     * has content.
     */
    private final TrackSelectionParametersProvider provider = new TrackSelectionParametersProvider(root, id -> new Source() {
        public SourceConfig getConfig() {
            return null;
        }

        public TrackIndexMapper trackIndexMapper() {
            return ids;
        }
    });
    /**
     * Formats carry only an id; the qualities and subtitle below name them ("v2", "a2", "t1"),
     * which sit at indices 1, 1 and 0 of their groups.
     */
    private final TrackGroup video = new TrackGroup(2, format("v1"), format("v2"));
    private final TrackGroup audio = new TrackGroup(1, format("a1"), format("a2"));
    private final TrackGroup text = new TrackGroup(3, format("t1"));
    /**
     * Renderer indices follow the array order: 0 video, 1 audio, 2 text, so getRendererDisabled(2)
     * asks about the text renderer.
     */
    private final MappedTrackInfo info = new MappedTrackInfo(new int[] {2, 1, 3},
            new TrackGroupArray[] {new TrackGroupArray(video), new TrackGroupArray(audio), new TrackGroupArray(text)});

    private static Format format(String id) {
        Format format = new Format();
        format.id = id;
        return format;
    }

    /**
     * Every call starts again from Parameters.DEFAULT with the same period id, so the result
     * depends only on the store's current state.
     */
    private Parameters resolve(String sourceId) {
        return provider.resolveParameters(Parameters.DEFAULT, sourceId, new MediaPeriodId("p"), info);
    }

    @Test
    public void selectionsInTheStoreBecomeOverrides() {
        // The track id comes from the storage the stub mapper uses, which is how the provider
        // finds the audio group.
        AudioTrack track = new AudioTrack(null, "English", ids.getTrackId(audio), false, "en", List.of());
        playback.dispatch(new SourceAction.UpdateAudioTrack("s1", track));
        playback.dispatch(new SourceAction.UpdateAudioQuality("s1", new AudioQuality("a2", "a2", 128000, null)));
        playback.dispatch(new SourceAction.UpdateVideoQuality("s1", new VideoQuality("v2", "v2", 1, null, 25f, 1280, 720)));
        // "a2" and "v2" are both at index 1 of their groups, hence List.of(1) twice; no subtitle
        // is selected yet, so the text renderer is disabled.
        Parameters parameters = resolve("s1");
        assertEquals(List.of(1), parameters.overrides.get(audio).trackIndices);
        assertEquals(List.of(1), parameters.overrides.get(video).trackIndices);
        assertTrue(parameters.getRendererDisabled(2));

        // Selecting the subtitle with id "t1" turns the text renderer on and points it at index 0,
        // the text group's only format.
        playback.dispatch(new SourceAction.SelectSubtitleTrack("s1", new SubtitleTrack("en", null, null, "en", "t1", List.of(), false, false)));
        parameters = resolve("s1");
        assertFalse(parameters.getRendererDisabled(2));
        assertEquals(List.of(0), parameters.overrides.get(text).trackIndices);
    }

    @Test
    public void unknownSourceOrQualityLeavesTheChoiceOpen() {
        // No state exists for "other", so the provider returns the same DEFAULT instance it was
        // given.
        assertSame(Parameters.DEFAULT, resolve("other"));
        AudioTrack track = new AudioTrack(null, "English", ids.getTrackId(audio), false, "en", List.of());
        playback.dispatch(new SourceAction.UpdateAudioTrack("s1", track));
        playback.dispatch(new SourceAction.UpdateAudioQuality("s1", new AudioQuality("gone", "gone", 1, null)));
        playback.dispatch(new SourceAction.UpdateVideoQuality("s1", new VideoQuality("gone", "gone", 1, null, 25f, 1, 1)));
        // The audio group still gets an override from the selected track, but the unknown quality
        // id leaves its index list empty; the unknown video quality adds no override, leaving
        // exactly one.
        Parameters parameters = resolve("s1");
        assertEquals(Collections.emptyList(), parameters.overrides.get(audio).trackIndices);
        assertEquals(1, parameters.overrides.size());
    }
}

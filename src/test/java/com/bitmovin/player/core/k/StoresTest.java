/*
 * Drives PlayerStore, SourceStore and PlaybackStore with dispatched actions against one
 * DefaultStore root, then reads the resulting state values back.
 */
package com.bitmovin.player.core.k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.quality.VideoQualityConstants;

import java.util.Arrays;

import org.junit.Test;

public class StoresTest {
    private final DefaultStore root = new DefaultStore();

    @Test
    public void playerStoreInsertsTheNewSourceIdAfterTheOthers() {
        PlayerStore store = new PlayerStore(root, new PlayerState());
        store.dispatch(new PlayerAction.AppendSourceId("a"));
        // Append then insert: a goes in first and b lands after it, so the list reads a, b.
        store.dispatch(new PlayerAction.InsertSourceId("b"));
        store.dispatch(new PlayerAction.UpdateDuration(12.5));
        assertEquals(Arrays.asList("a", "b"), store.getPlayerState().sourceIds.getValue());
        assertEquals(12.5, store.getPlayerState().duration.getValue(), 0.0);
    }

    @Test
    public void sourceAndPlaybackStoresFollowActionsOfTheirSource() {
        SourceStore source = new SourceStore(root, new SourceState("s1"));
        PlaybackStore playback = new PlaybackStore(root, new PlaybackState("s1"));
        VideoQuality hd = new VideoQuality("hd", "720p", 2500000, "avc1", 25f, 1280, 720);
        source.dispatch(new SourceAction.UpdateLoadingState("s1", LoadingState.Loaded));
        // The quality action goes to the playback store, which holds selectedVideoQuality.
        playback.dispatch(new SourceAction.UpdateVideoQuality("s1", hd));
        // This action names source other, so the s1 store keeps Loaded.
        source.dispatch(new SourceAction.UpdateLoadingState("other", LoadingState.Loading));
        assertEquals(LoadingState.Loaded, source.getSource().loadingState.getValue());
        assertEquals(hd, playback.getPlaybackState().selectedVideoQuality.getValue());
        playback.dispatch(new SourceAction.UpdateVideoQuality("s1", null));
        // Clearing the quality with null yields the AUTO_QUALITY constant itself, checked by
        // identity.
        assertSame(VideoQualityConstants.AUTO_QUALITY, playback.getPlaybackState().selectedVideoQuality.getValue());
    }

    @Test(expected = IllegalArgumentException.class)
    public void sourceStoreNeedsASourceId() {
        // A null source id is rejected at construction.
        new SourceStore(root, new SourceState(null));
    }
}

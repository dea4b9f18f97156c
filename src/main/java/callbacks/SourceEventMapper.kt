package callbacks

import com.bitmovin.player.core.k.PlayerAction
import com.bitmovin.player.core.m.PlaybackStatus
import com.bitmovin.player.core.source.k0_2

/** Maps a source's state for the player. Mode 1 (the only one): the source's playback status becomes the player's. */
class SourceEventMapper(private val mode: Int, private val controller: k0_2, private val sourceId: String) : (Any?) -> Unit {
    init {
        // An unknown mode fails at construction rather than on the first value.
        require(mode == 1) { "Unknown source event mapper mode $mode" }
    }

    override fun invoke(value: Any?) {
        // Only the active source's status is dispatched; other sources' values are dropped.
        if (controller.f.getPlayerState().sourceId.value == sourceId) {
            controller.f.dispatch(PlayerAction.UpdatePlaybackStatus(value as PlaybackStatus))
        }
    }
}

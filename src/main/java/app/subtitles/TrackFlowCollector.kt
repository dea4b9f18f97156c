package app.subtitles

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.k.SubtitleTrackHandle
import com.bitmovin.player.core.n.CastState
import com.bitmovin.player.core.n.isCasting
import com.bitmovin.player.core.subtitle.a_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The subtitle flow's collector of the player's state. Mode 0: the active source's selection handle gives
 * the selected track. Mode 1: [tracks, receiver's tracks, cast state, loading state] give the available
 * tracks: the receiver's while casting, else the source's unless it is unloaded.
 */
class TrackFlowCollector(private val player: a_2, private val mode: Int) : FlowCollector<Any?> {
    init {
        // Only modes 0 and 1 exist; any other fails at construction with IllegalArgumentException.
        require(mode == 0 || mode == 1) { "Unknown track flow collector mode $mode" }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // A null handle clears the selection.
            player.selected = (value as SubtitleTrackHandle?)?.track
            return
        }
        // Mode 1 expects exactly this four-element order; a shorter list or other types fail here
        // or in the casts.
        val (tracks, receiverTracks, castState, loadingState) = value as List<Any?>
        player.available = when {
            // Casting is checked first, so the receiver's tracks show even while the source is
            // unloaded.
            isCasting(castState as CastState) -> receiverTracks as List<SubtitleTrack>
            loadingState == null || loadingState == LoadingState.Unloaded -> emptyList()
            else -> tracks as List<SubtitleTrack>? ?: emptyList()
        }
    }
}

package app.playback.live

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.timing.DvrWindow
import com.bitmovin.player.core.timing.LiveDvrWindow
import com.bitmovin.player.core.timing.g0_2
import kotlinx.coroutines.flow.FlowCollector

/** Tells DvrWindowExceeded when a live window has moved past the playback position, once until playback is back in it. */
internal class SourceStateUpdateCollector(private val source: g0_2) : FlowCollector<DvrWindow?> {
    override suspend fun emit(value: DvrWindow?) {
        // Only a live window can be exceeded; a negative player position counts as outside it.
        val outside = value is LiveDvrWindow && source.exoPlayer.currentPosition < 0
        if (outside && !source.exceeded) {
            source.eventEmitter.emit(PlayerEvent.DvrWindowExceeded())
        }
        // Set after emitting, so the event fires once until an update finds playback inside again.
        source.exceeded = outside
    }
}

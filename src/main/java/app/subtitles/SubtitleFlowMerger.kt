/*
 * Merges four flows reached from player.f into four-element lists of their latest values and hands
 * each list to a TrackFlowCollector built with mode 1.
 */
package app.subtitles

import com.bitmovin.player.core.subtitle.a_2
import kotlinx.coroutines.flow.combine

class SubtitleFlowMerger(
    private val player: a_2,
) {
    suspend fun run() {
        val store = player.f
        combine(
            store.b().e.a(),
            store.b().g.a(),
            store.b().h.a(),
            store.b().i.a(),
        ) { e, g, h, i -> listOf(e, g, h, i) }
            .collect(TrackFlowCollector(player, 1))
    }
}

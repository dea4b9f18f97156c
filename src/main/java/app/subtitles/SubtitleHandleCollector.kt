/*
 * Collects a single flow reached from player.f into a TrackFlowCollector built with mode 0.
 */
package app.subtitles

import com.bitmovin.player.core.subtitle.a_2

class SubtitleHandleCollector(
    private val player: a_2,
) {
    suspend fun run() {
        player.f.a().h
            .a()
            .collect(TrackFlowCollector(player, 0))
    }
}

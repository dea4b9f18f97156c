/*
 * Collects the flow from s.a().h.a() into a PlayerFlowCollector of kind 1; collect() suspends
 * while that flow keeps emitting.
 */
package ads.bridge

import com.bitmovin.player.core.d.w_2
import playerstate.PlayerFlowCollector

class PlaybackStateCollector(
    private val player: w_2
) {

    suspend fun collect() {
        player.s
            .a()
            .h
            .a()
            .collect(PlayerFlowCollector(player, 1))
    }
}

/*
 * Collects the provider's a() flow and hands each value to an AdUpdateCollector of kind 1 bound to
 * the player and ad tag; collect() suspends while that flow keeps emitting.
 */
package ads.bridge

import com.bitmovin.player.core.b.f0_2
import com.bitmovin.player.core.d.s_2
import com.bitmovin.player.core.d.w_2

class AdStateFlowCollector(
    private val adsProvider: s_2,
    private val player: w_2,
    private val adTag: f0_2
) {

    suspend fun collect() {
        adsProvider
            .a()
            .collect(AdUpdateCollector(player, adTag, 1))
    }
}

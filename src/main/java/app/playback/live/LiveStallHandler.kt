/*
 * On a stall during live playback, calls e_2.h on the player, unless the player's E0 flag is set.
 */
package app.playback.live

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.timing.e_2

internal class LiveStallHandler(private val player: e_2) : (PlayerEvent.StallStarted) -> Unit {
    override fun invoke(p1: PlayerEvent.StallStarted) {
        if (player.E0 || !player.w0.isLive()) {
            return
        }
        e_2.h(player)
    }
}

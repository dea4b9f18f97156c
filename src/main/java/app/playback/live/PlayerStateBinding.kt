/*
 * Passes each cast player-state event, along with the stored receiver, to k_2.e.
 */
package app.playback.live

import com.bitmovin.player.core.timing.k_2
import com.bitmovin.player.event.PrivateCastEvent

internal class PlayerStateBinding(
    private val receiver: k_2,
) : (PrivateCastEvent.PlayerState) -> Unit {
    override fun invoke(p1: PrivateCastEvent.PlayerState) {
        k_2.e(receiver, p1)
    }
}

/*
 * Forwards each cast player-state event, together with the stored receiver, to k_2.e without
 * changing it.
 */
package app.playback.live

import com.bitmovin.player.core.timing.j0_2
import com.bitmovin.player.core.timing.k_2
import com.bitmovin.player.event.PrivateCastEvent

internal class CastPlayerStateBinding(
    private val receiver: j0_2,
) : (PrivateCastEvent.PlayerState) -> Unit {
    override fun invoke(p1: PrivateCastEvent.PlayerState) {
        k_2.e(receiver, p1)
    }
}

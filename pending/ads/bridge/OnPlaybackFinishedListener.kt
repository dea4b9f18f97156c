/*
 * Does the same work as the Play listener but for PlaybackFinished: unless b accepts h's current
 * value, it sets G0 to true and then calls j().
 */
package ads.bridge

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.b.h_2
import com.bitmovin.player.core.d.w_2
import com.bitmovin.player.core.n.b

class OnPlaybackFinishedListener(
    private val target: h_2
) : (PlayerEvent.PlaybackFinished) -> Unit {

    override fun invoke(event: PlayerEvent.PlaybackFinished) {
        // A target that is not a w_2 throws ClassCastException here.
        val player = target as w_2
        if (!b(player.s.a().h.value)) {
            player.G0 = true
            player.j()
        }
    }
}

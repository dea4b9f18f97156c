/*
 * On each Play event, casts the target to w_2 and, unless b accepts h's current value, clears G0
 * and then calls j().
 */
package ads.bridge

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.b.h_2
import com.bitmovin.player.core.d.w_2
import com.bitmovin.player.core.n.b

class OnPlayListener(
    private val target: h_2
) : (PlayerEvent.Play) -> Unit {

    override fun invoke(event: PlayerEvent.Play) {
        // A target that is not a w_2 throws ClassCastException here.
        val player = target as w_2
        if (!b(player.s.a().h.value)) {
            player.G0 = false
            player.j()
        }
    }
}

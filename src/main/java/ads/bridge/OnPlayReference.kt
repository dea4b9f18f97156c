/*
 * Handles Play events like OnPlayListener but holds a w_2 directly, so no cast is needed: unless b
 * accepts h's current value, it clears G0 and calls j().
 */
package ads.bridge

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.d.w_2
import com.bitmovin.player.core.n.b

class OnPlayReference(
    private val receiver: w_2
) : (PlayerEvent.Play) -> Unit {

    override fun invoke(event: PlayerEvent.Play) {
        if (!b(receiver.s.a().h.value)) {
            receiver.G0 = false
            receiver.j()
        }
    }
}

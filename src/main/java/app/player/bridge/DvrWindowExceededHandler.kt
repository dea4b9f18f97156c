/*
 * Unless A0 is set, each DVR window overflow sets x0 to true. If b_2.a accepts the current source
 * state, x0 is cleared and n(0.0, true) runs at once; otherwise x0 stays true.
 */
package app.player.bridge

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.source.c0_2
import com.bitmovin.player.core.m.a_2
import com.bitmovin.player.core.m.b_2

class DvrWindowExceededHandler(
    private val receiver: Any,
) : (PlayerEvent.DvrWindowExceeded) -> Unit {
    override fun invoke(p1: PlayerEvent.DvrWindowExceeded) {
        val controller = receiver as c0_2
        if (controller.A0) return
        controller.x0 = true

        val sourceState = controller.f.h().d.value as a_2
        if (b_2.a(sourceState)) {
            controller.x0 = false
            controller.n(0.0, true)
        }
    }
}

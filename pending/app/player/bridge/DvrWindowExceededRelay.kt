package app.player.bridge

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.source.c0_2
import com.bitmovin.player.core.source.u0_2
import com.bitmovin.player.core.m.b_2

internal class DvrWindowExceededRelay(
    private val receiver: u0_2,
) : (PlayerEvent.DvrWindowExceeded) -> Unit {

    override fun invoke(event: PlayerEvent.DvrWindowExceeded) {
        // The receiver must be a c0_2; any other u0_2 throws ClassCastException.
        val controller = receiver as c0_2
        if (controller.A0) return

        controller.x0 = true
        val sourceState = controller.f.h().d.value

        // Apply right away only when the current source state allows it; otherwise the flag stays set
        if (b_2.a(sourceState)) {
            // Cleared before calling n, so x0 is already false while n runs.
            controller.x0 = false
            controller.n(0.0, true)
        }
    }
}

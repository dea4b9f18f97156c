/*
 * Each cast start sets x0 to 1.0f on the controller; a controller that isn't a w0_2 makes the cast
 * throw.
 */
package app.player.bridge

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.source.w0_2

internal class CastStartedHandler(
    private val controller: Any,
) : (PlayerEvent.CastStarted) -> Unit {
    override fun invoke(p0: PlayerEvent.CastStarted) {
        (controller as w0_2).x0 = 1.0f
    }
}

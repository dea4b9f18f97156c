/*
 * Each cast start sets x0 to 1.0f on the controller, which must be a w0_2 or the cast throws.
 */
package app.player.bridge

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.source.u0_2
import com.bitmovin.player.core.source.w0_2

internal class CastStartedRelay(
    private val controller: u0_2,
) : (PlayerEvent.CastStarted) -> Unit {

  override fun invoke(event: PlayerEvent.CastStarted) {
    (controller as w0_2).x0 = 1.0f
  }
}

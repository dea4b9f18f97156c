/*
 * Forwards each remote player state event, together with the controller, to the static w0_2.e; the
 * controller must be a w0_2 or the cast throws.
 */
package app.player.bridge

import com.bitmovin.player.core.source.u0_2
import com.bitmovin.player.core.source.w0_2
import com.bitmovin.player.event.PrivateCastEvent

internal class RemoteStateSyncRelay(
    private val controller: u0_2,
) : (PrivateCastEvent.PlayerState) -> Unit {

  override fun invoke(remoteState: PrivateCastEvent.PlayerState) {
    w0_2.e(controller as w0_2, remoteState)
  }
}

/*
 * Passes each remote player state event, with the controller, to w0_2.e; the controller must be a
 * w0_2.
 */
package app.player.bridge

import com.bitmovin.player.core.source.w0_2
import com.bitmovin.player.event.PrivateCastEvent

internal class RemoteStateSyncHandler(
    private val controller: Any,
) : (PrivateCastEvent.PlayerState) -> Unit {
    override fun invoke(remoteState: PrivateCastEvent.PlayerState) {
        w0_2.e(controller as w0_2, remoteState)
    }
}

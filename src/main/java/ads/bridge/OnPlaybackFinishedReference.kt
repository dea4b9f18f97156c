/*
 * Handles PlaybackFinished like OnPlayReference but sets G0 to true before calling j(), and only
 * when b does not accept h's current value; it holds w_2 directly, so no cast.
 */
package ads.bridge

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.d.w_2
import com.bitmovin.player.core.n.b

class OnPlaybackFinishedReference(
    private val receiver: w_2
) : (PlayerEvent.PlaybackFinished) -> Unit {

    override fun invoke(event: PlayerEvent.PlaybackFinished) {
        if (!b(receiver.s.a().h.value)) {
            receiver.G0 = true
            receiver.j()
        }
    }
}

/*
 * When invoked, it sends an Info event about the applied ad duration replacement through the
 * player's f0.v.
 */
package ads.bridge

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.d.w_2

class AdDurationReplacedNotifier(
    private val player: w_2
) : () -> Unit {

    override fun invoke() {
        player.f0.v(PlayerEvent.Info("Applied ad content duration replacement."))
    }
}

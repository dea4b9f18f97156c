/*
 * Turns each message it receives into an AdvertisingGeneral warning event and sends it through the
 * player's f0.v, so callers only supply the text.
 */
package ads.bridge

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.d.w_2

class AdWarningNotifier(
    private val player: w_2
) : (String) -> Unit {

    override fun invoke(message: String) {
        player.f0.v(
            PlayerEvent.Warning(
                code = PlayerWarningCode.AdvertisingGeneral,
                message = message
            )
        )
    }
}

package ads.bridge

import adevents.AdErrorEvent
import aderrors.AdErrorCodeMapper
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.b.f0_2
import com.bitmovin.player.core.d.d_2
import com.bitmovin.player.core.d.w_2
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType
import com.google.ads.interactivemedia.v3.impl.y_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the IMA updates of one ad break into the player's events. Mode 0 takes IMA's ad events:
 * started (the break and its ad start), the quartiles, completed (the ad finished) and all ads
 * completed (the break finished, the scheduler goes on). Mode 1 takes the errors of the playing ad:
 * the scheduler tries the item's next source, and the error is reported.
 */
class AdUpdateCollector(
    private val player: w_2,
    private val adBreak: f0_2,
    private val mode: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (mode == 0) {
            onAdEvent(value as y_2)
        } else {
            onAdError(value as AdErrorEvent)
        }
    }

    private fun onAdEvent(event: y_2) {
        when (event.type) {
            AdEventType.STARTED -> {
                player.f0.v(PlayerEvent.AdBreakStarted(null))
                player.f0.v(
                    PlayerEvent.AdStarted(AdSourceType.Ima, null, 0, player.adDuration, player.breakTimeOffset, adBreak.a.timeOffset, -1.0, null),
                )
            }
            AdEventType.FIRST_QUARTILE -> player.f0.v(PlayerEvent.AdQuartile(AdQuartile.FirstQuartile))
            AdEventType.MIDPOINT -> player.f0.v(PlayerEvent.AdQuartile(AdQuartile.MidPoint))
            AdEventType.THIRD_QUARTILE -> player.f0.v(PlayerEvent.AdQuartile(AdQuartile.ThirdQuartile))
            AdEventType.COMPLETED -> player.f0.v(PlayerEvent.AdFinished(null))
            AdEventType.ALL_ADS_COMPLETED -> {
                player.f0.v(PlayerEvent.AdBreakFinished(null))
                player.finishBreak(adBreak)
            }
            else -> Unit
        }
    }

    private fun onAdError(event: AdErrorEvent) {
        val tag = adBreak.tag ?: return
        player.c(AdsRequestUserContext(tag))
        player.A0?.g(tag, AdErrorCodeMapper.map(event.error.f), event.error.message, d_2(tag, AdTagType.Vast))
    }
}

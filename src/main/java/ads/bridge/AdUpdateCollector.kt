package ads.bridge

import adevents.AdErrorEvent
import aderrors.AdErrorCodeMapper
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.DefaultLinearAd
import com.bitmovin.player.core.b.f0_2
import com.bitmovin.player.core.d.d_2
import com.bitmovin.player.core.d.w_2
import com.bitmovin.player.core.ima.DefaultImaAdData
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType
import com.google.ads.interactivemedia.v3.impl.y_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the IMA updates of one ad break into the player's events. Mode 0 takes IMA's ad events:
 * started (the break and its ad start; the events carry the break and IMA's ad), the quartiles, completed (the ad finished) and all ads
 * completed (the break finished, the scheduler goes on). Mode 1 takes the errors of the playing ad:
 * the scheduler tries the item's next source, and the error is reported.
 */
class AdUpdateCollector(
    private val player: w_2,
    private val adBreak: f0_2,
    private val mode: Int,
) : FlowCollector<Any> {

    /**
     * The mode is fixed per collector, so a value of the other kind fails the cast with
     * ClassCastException.
     */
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
                // A STARTED with no ad leaves adBreak.ad null; AdStarted then carries no
                // click-through URL and a skip offset of -1.
                val ad = event.ad?.let { linearAd(it) }
                // Kept on the break so COMPLETED reports the same ad that STARTED did.
                adBreak.ad = ad
                player.f0.v(PlayerEvent.AdBreakStarted(adBreak.adBreak()))
                player.f0.v(
                    PlayerEvent.AdStarted(
                        AdSourceType.Ima, ad?.clickThroughUrl, 0, player.adDuration, adBreak.scheduleTime, adBreak.a.timeOffset,
                        ad?.skippableAfter ?: -1.0, ad,
                    ),
                )
            }
            AdEventType.FIRST_QUARTILE -> player.f0.v(PlayerEvent.AdQuartile(AdQuartile.FirstQuartile))
            AdEventType.MIDPOINT -> player.f0.v(PlayerEvent.AdQuartile(AdQuartile.MidPoint))
            AdEventType.THIRD_QUARTILE -> player.f0.v(PlayerEvent.AdQuartile(AdQuartile.ThirdQuartile))
            // Reports the ad kept from STARTED, or null when none was kept.
            AdEventType.COMPLETED -> player.f0.v(PlayerEvent.AdFinished(adBreak.ad))
            AdEventType.ALL_ADS_COMPLETED -> {
                // The break's end is told before finishBreak, so listeners hear it before the
                // scheduler moves on.
                player.f0.v(PlayerEvent.AdBreakFinished(adBreak.adBreak()))
                player.finishBreak(adBreak)
            }
            else -> Unit
        }
    }

    /** IMA's ad as the player's: a linear ad of the ad player's duration, with what the VAST told of it. */
    private fun linearAd(ad: Ad) = DefaultLinearAd(
        ad.width, ad.height, true, ad.adId, ad.mediaUrl, ad.clickThroughUrl,
        DefaultImaAdData(
            ad.contentType, ad.bitrate.takeIf { it >= 0 }, null, null, null, null, ad.title, ad.adSystem?.let { AdSystem(it, null) },
            emptyArray(), ad.description, null, null, null, null, null, null, null, null, null,
        ),
        player.adDuration, ad.skipTimeOffset.takeIf { it >= 0 },
    )

    private fun onAdError(event: AdErrorEvent) {
        // An error on a break with no tag is dropped: neither the retry nor the report happens.
        val tag = adBreak.tag ?: return
        // The next source is asked for before the error is reported.
        player.c(AdsRequestUserContext(tag))
        // The error's code goes through AdErrorCodeMapper, so 1005 stays and 42 becomes 900;
        // nothing is reported while A0 is null.
        player.A0?.g(tag, AdErrorCodeMapper.map(event.error.f), event.error.message, d_2(tag, AdTagType.Vast))
    }
}

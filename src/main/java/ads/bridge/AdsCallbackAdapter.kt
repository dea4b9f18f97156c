/*
 * Sends ad error callbacks to one of two targets, chosen by kind when the adapter is built: an
 * AdEventRelay that re-emits errors asynchronously, or a u_2 that handles the failed tag directly.
 */
package ads.bridge

import adevents.AdErrorListener
import aderrors.AdErrorCodeMapper
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.core.d.d_2
import com.bitmovin.player.core.d.u_2
import com.google.ads.interactivemedia.v3.impl.x_2
import kotlinx.coroutines.launch

// kind 0 forwards the error to an AdEventRelay; any other kind reports it through the player's ad event sender
class AdsCallbackAdapter(private val target: Any, private val kind: Int) : AdErrorListener {
    override fun onAdError(event: x_2) {
        when (kind) {
            0 -> {
                (target as AdEventRelay).scope.launch {
                    AdErrorEmitter(target, event).emit()
                }
            }
            else -> {
                val bitmovinPlayer = target as u_2
                // The request's user context must be an AdsRequestUserContext; any other type
                // throws ClassCastException.
                val adTag = event.b as AdsRequestUserContext
                // c receives the tag before tag!! is read, so c still runs when the tag is null
                // and the next line then throws.
                bitmovinPlayer.c(adTag)

                val fallbackTag = adTag.tag!!
                // The request passed to g always carries AdTagType.Unknown.
                val taggedRequest = d_2(fallbackTag, AdTagType.Unknown)

                // Nothing is reported when A0 is null; otherwise the code from event.a.f is first
                // mapped through AdErrorCodeMapper.
                bitmovinPlayer.A0?.g(
                    fallbackTag,
                    AdErrorCodeMapper.map(event.a.f),
                    event.a.message,
                    taggedRequest
                )
            }
        }
    }
}

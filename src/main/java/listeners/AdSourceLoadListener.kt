package listeners

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.e.f_2

/** Tells the ad handler that the ad player loaded the ad's source. */
class AdSourceLoadListener(private val handler: f_2) : (SourceEvent.Load) -> Unit {
    /**
     * The event's contents are not read; only its arrival is passed on.
     */
    override fun invoke(event: SourceEvent.Load) = handler.onAdLoaded()
}

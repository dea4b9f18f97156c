package listeners

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.e.f_2

/** Tells the ad handler that the ad player finished playing the ad. */
class AdPlaybackFinishedListener(private val handler: f_2) : (PlayerEvent.PlaybackFinished) -> Unit {
    /**
     * The event's contents are not read; only its arrival is passed on.
     */
    override fun invoke(event: PlayerEvent.PlaybackFinished) = handler.onAdFinished()
}

package ads.bridge

import adevents.AdErrorEvent
import com.bitmovin.player.core.d.s_2
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.impl.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Relays IMA's ad events and the errors of the playing ad (AdsCallbackAdapter kind 0) into flows on
 * its scope, in the order IMA sends them: b() the events, a() the errors.
 */
class AdEventRelay(val scope: CoroutineScope) : s_2, AdsLoader.AdEventListener {
    /**
     * With no collector, emitted items are dropped; a collector may fall up to 64 items behind
     * before emit suspends.
     */
    val events = MutableSharedFlow<y_2>(extraBufferCapacity = 64)
    val errors = MutableSharedFlow<AdErrorEvent>(extraBufferCapacity = 64)

    override fun onAdEvent(event: y_2) {
        // Each event gets its own coroutine, so onAdEvent returns at once on IMA's thread.
        scope.launch { AdEventEmitter(this@AdEventRelay, event).emit() }
    }

    override fun a(): Flow<AdErrorEvent> = errors

    override fun b(): Flow<y_2> = events
}

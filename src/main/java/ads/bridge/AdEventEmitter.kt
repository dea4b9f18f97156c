/*
 * Pushes the captured ad event into the owner's events flow; emit() must run inside a coroutine.
 */
package ads.bridge

import com.google.ads.interactivemedia.v3.impl.y_2

class AdEventEmitter(
    private val owner: AdEventRelay,
    private val adEvent: y_2
) {

    suspend fun emit() {
        owner.events.emit(adEvent)
    }
}

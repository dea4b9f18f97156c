/*
 * Pushes the captured AdErrorEvent into the owner's errors flow; emit() must run inside a
 * coroutine.
 */
package ads.bridge

import adevents.AdErrorEvent

class AdErrorEmitter(
    private val owner: AdEventRelay,
    private val adErrorEvent: AdErrorEvent
) {

    suspend fun emit() {
        owner.errors.emit(adErrorEvent)
    }
}

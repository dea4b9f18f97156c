package flowtasks

import com.bitmovin.player.core.cast.CastMuteTracker
import kotlin.coroutines.Continuation

/**
 * A suspending action run on each value of a store flow (it never suspends). Kind 1 (the only one):
 * CastMuteTracker's owner takes the session device's volume and mute again, so that while casting the
 * store's volume stays the device's.
 */
class StateChangeAction(private val owner: Any, private val kind: Int) : Function2<Any?, Continuation<Unit>, Any?> {
    init {
        // Only kind 1 exists, so any other kind fails here at construction instead of on the first
        // value.
        require(kind == 1) { "Unknown state change action kind $kind" }
    }

    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        CastMuteTracker.updateMuteState(owner as CastMuteTracker)
        // Returning Unit directly means the action completes without ever suspending.
        return Unit
    }
}

/*
 * Runs as a coroutine body: invoke builds a block that collects the track selector's video quality
 * and copies each non-null quality into the store, so a null leaves the last one in place.
 */
package tasks

import com.bitmovin.player.core.audiotracks.TrackSelectionCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Keeps the source's video quality at the one the track selector plays. */
class TrackSelectionCollector(private val coordinator: TrackSelectionCoordinator, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            coordinator.trackSelector.videoQuality.collect { quality ->
                if (quality != null) coordinator.store.videoQuality.value = quality
            }
        }
        // The block starts on the caller's continuation without a dispatcher hop; while collect
        // waits this returns COROUTINE_SUSPENDED.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/*
 * Two coroutine bodies feed one VideoQualityTracker from two flows, the source store's video
 * quality and the track selector's. Both skip nulls and route each value through onQuality, so
 * they share currentQuality and whichever emits last sets it.
 */
package qualitytasks

import com.bitmovin.player.core.quality.VideoQualityTracker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Follows the source's video quality; each change goes through notifyQualityChanged. */
class SourceStoreCollector(private val tracker: VideoQualityTracker, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            tracker.sourceStore.videoQuality.collect { quality -> if (quality != null) tracker.onQuality(quality) }
        }
        // Starts the block on the given continuation without dispatching; while collect waits it
        // returns COROUTINE_SUSPENDED, telling the caller to wait for the continuation.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Follows the quality the track selector plays. */
class TrackSelectionCollector(private val tracker: VideoQualityTracker, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            tracker.trackSelector.videoQuality.collect { quality -> if (quality != null) tracker.onQuality(quality) }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

private fun VideoQualityTracker.onQuality(quality: com.bitmovin.player.api.media.video.quality.VideoQuality) {
    // Read before the write so the notification carries the old value: a change from Q1 to Q2
    // notifies (Q1, Q2).
    val previous = currentQuality
    currentQuality = quality
    VideoQualityTracker.notifyQualityChanged(this, previous, quality)
}

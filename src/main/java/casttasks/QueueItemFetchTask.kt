package casttasks

import com.bitmovin.player.core.cast.MediaQueueWrapper
import com.google.android.gms.cast.MediaInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The queue item at an index, on the main thread: an item the queue hasn't fetched yet is asked for
 * and waited for until the queue says items arrived (MediaQueueWrapper.p, through its channel). No
 * item (null) for an index outside the queue, or once the queue is closed.
 */
class QueueItemFetchTask(private val queue: MediaQueueWrapper, private val index: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> MediaInfo? = { fetch() }
        // Returns the item directly when it needs no wait; otherwise the call suspends until the
        // fetch ends.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun fetch(): MediaInfo? {
        // Rechecked on every pass, so a queue that shrinks below index ends the wait with null.
        while (index in 0 until queue.itemCount) {
            // true asks the queue to fetch a missing item; null means it has not loaded yet.
            queue.queueWrapper.getItemAtIndex(index, true)?.let { return it }
            // any arrival may be this item's; a closed channel means the queue is gone
            queue.queueChannel.receiveCatching().getOrNull() ?: return null
        }
        return null
    }
}

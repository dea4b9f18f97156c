package casttasks

import com.bitmovin.player.core.cast.MediaQueueWrapper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Hands the ids of a queue change (MediaQueueWrapper.p) to a fetch waiting for its item, through the queue's channel. */
class QueueItemsChangedTask(private val ids: IntArray, private val queue: MediaQueueWrapper, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The fetch only checks that something arrived, not which ids, so any change wakes a
        // waiting fetch.
        val block: suspend () -> Unit = { queue.queueChannel.send(ids) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

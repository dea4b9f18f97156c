package casttasks

import kotlin.coroutines.Continuation

/** The continuation of a call waiting for a queue item (MediaItemQueue.i): the item, or what failed, goes on to the caller's. */
class QueueItemContinuation(completion: Continuation<Any?>) : Continuation<Any?> by completion

package lambdas

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A blocking call run as a coroutine body: it runs the block and returns its result without
 * suspending. The completion is kept as given (null when started fresh).
 */
class SuspendBlock(private val block: () -> Any?, val completion: Continuation<Any?>?) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * The block runs on the calling thread and never suspends, so the continuation is not used.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = block()
}

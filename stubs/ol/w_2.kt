// Stands in for kotlinx.coroutines' SafeCollector under its shrunk name (outside code): a flow block's emissions reach the collector only from the coroutine that collects.
package ol

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

class w_2(val collector: nl.f_2, val collectContext: CoroutineContext) : nl.f_2 {
    override suspend fun emit(value: Any?) {
        check(currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
    }

    /** The stand-in intercepts no continuation, so there is nothing to release. */
    fun releaseIntercepted() {
    }
}

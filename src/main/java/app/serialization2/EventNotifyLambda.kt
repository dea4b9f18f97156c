/*
 * Wraps a one-argument delegate. Variant 0 calls it for its effect and returns Unit, and other
 * variants pass a Throwable through it and keep the result only when the messages match.
 */
package app.serialization2

import kotlin.jvm.internal.Lambda

/** Family of one-argument lambdas wrapping [delegate]; [variant] selects the behaviour. */
class EventNotifyLambda(val variant: Int, val delegate: Function1<Any?, Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                // A null argument throws NullPointerException before the delegate runs.
                this.delegate.invoke(p1!!)
                Unit
            }
            else -> {
                val e = (p1 as Throwable)
                // The result is kept when its message equals the original's message or equals the
                // original's toString(). A mismatch or any Throwable thrown inside the try gives
                // null.
                try { val replacedPair = (this.delegate.invoke(p1) as Throwable); if (e.message == replacedPair.message || replacedPair.message == e.toString()) replacedPair else null } catch (e: Throwable) { null }
            }
        }
    }
}

package eventaction

/**
 * A listener registered on the event bus. Listeners match by the wrapped action, so a once
 * listener and a plain one for the same lambda are removed together.
 */
class EventAction(action: Function1<*, Unit>, val once: Boolean = false) {
    /**
     * This cast is unchecked, so invoke the action only with the argument type it was written for.
     */
    @Suppress("UNCHECKED_CAST")
    val action: (Any?) -> Unit = action as (Any?) -> Unit
}

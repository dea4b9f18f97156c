package wildcard

import android.util.Log

/**
 * The bus-wide listener added by addWildcardListener: it receives every public event and logs it.
 */
object WildcardListener : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // Null events are skipped, since javaClass on null would throw.
        if (event != null) {
            Log.d("EventBus", "event: " + event.javaClass.simpleName)
        }
    }
}

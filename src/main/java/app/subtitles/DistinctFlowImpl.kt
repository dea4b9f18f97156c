package app.subtitles

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A flow without repeats: a value is dropped when its key (keySelector) is equivalent (areEquivalent)
 * to the last key passed on. Collecting it hands on to the served distinctUntilChanged.
 */
class DistinctFlowImpl<T>(
    private val upstream: Flow<T>,
    @JvmField val keySelector: (T) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean,
) : Flow<T> {
    /**
     * Both values are keyed before comparing, so areEquivalent sees keys, never raw values; the
     * first value always passes.
     */
    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.distinctUntilChanged { old, new -> areEquivalent(keySelector(old), keySelector(new)) }.collect(collector)
}

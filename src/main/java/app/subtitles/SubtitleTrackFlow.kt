/*
 * One FlowCollector with three behaviors picked by type. Type 0 turns each emitted key into a
 * fresh SubtitleTrackSync job and cancels the previous job first. Type 1 forwards a value only
 * when its key differs from the last forwarded key. Type 2 hands each value to m8_2.i0 together
 * with a context and a forwarding lambda.
 */
package app.subtitles

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.core.subtitle.i_2
import com.bitmovin.player.core.k.n_2
import com.google.android.gms.internal.pal.m8_2
import com.launchdarkly.sdk.android.v0_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SubtitleTrackFlow(
    private val source: Any?,
    private val holder: Any?,
    private val downstream: Any?,
    private val type: Int,
) : FlowCollector<Any?> {

    constructor(state: i_2, downstream: SubtitleTrackController, store: n_2) : this(
        source = state,
        holder = store,
        downstream = downstream,
        type = 0,
    )

    constructor(wrapped: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        source = emitContext,
        holder = v0_2.m(emitContext),
        downstream = kotlin.run {
            val emitRef: suspend (Any?) -> Unit = { wrapped.emit(it) }
            emitRef
        },
        type = 2,
    )

    /**
     * The ObjectRef keeps the last forwarded key between emits, so each collection needs its own
     * instance.
     */
    constructor(
        selector: DistinctFlowImpl<Any?>,
        result: Ref.ObjectRef<Any?>,
        collector: FlowCollector<Any?>,
    ) : this(
        source = selector,
        holder = result,
        downstream = collector,
        type = 1,
    )

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // Values reaching type 0 must be Strings, or this cast throws.
                val storeKey = value as String

                val state = source as i_2
                // The job started for the previous key is cancelled before the job for this key is
                // launched.
                state.s?.cancel()

                val store = holder as n_2
                val sub = downstream as SubtitleTrackController
                val scope = state.f
                val newJob = scope.launch {
                    SubtitleTrackSync(store, storeKey, state, sub).run()
                }

                state.s = newJob
            }

            1 -> {
                val cond = source as DistinctFlowImpl<Any?>
                val acc = holder as Ref.ObjectRef<Any?>

                // Example: keys A, A, B forward the first and third values, because the second key
                // is equivalent to the stored A.
                val v1 = cond.keySelector(value)
                val v2 = acc.element
                // The first value always passes; later ones only when not equivalent to the previous key
                if (v2 === com.facebook.imagepipeline.nativecode.b_2.l || !cond.areEquivalent(v2, v1)) {
                    acc.element = v1
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }

            else -> {
                // holder was computed once at construction from this same context.
                m8_2.i0(source as CoroutineContext, value, holder, downstream as suspend (Any?) -> Unit)
            }
        }
    }
}

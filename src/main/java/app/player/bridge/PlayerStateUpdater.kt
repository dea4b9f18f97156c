/*
 * For each source id passed to the lambda given to p.b, cancels the previous collection job and
 * launches a new one in controller.u0. That job collects the flow built from the source's v_2
 * state into StateFlowHandler(SourceEventMapper(1, controller, sourceId), 4), unless v0 is set.
 */
package app.player.bridge

import callbacks.SourceEventMapper
import collectors.StateFlowHandler
import com.bitmovin.player.core.source.k0_2
import com.bitmovin.player.core.k.p
import com.bitmovin.player.core.k.v_2
import com.google.android.gms.internal.measurement.a6_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class PlayerStateUpdater(
    private val controller: k0_2
) {

    suspend fun updateState() {
        // Holds only the latest source's job; it is local, so separate updateState calls never
        // cancel each other's jobs.
        val jobHolder = Ref.ObjectRef<Job>()
        p.b(controller.f.h()) { sourceId ->
            // Stop the collection for the previous source before starting one for the new source
            jobHolder.element?.cancel()
            jobHolder.element = controller.u0.launch {
                if (!controller.v0) {
                    val playbackState = controller.f.d(sourceId, v_2::class) as v_2
                    a6_2.F(a6_2.n(playbackState.c.a())).collect(
                        StateFlowHandler(SourceEventMapper(1, controller, sourceId), 4)
                    )
                }
            }
        }
    }
}

/*
 * Collects window-info updates and keeps the owner's DurationInfo in step, emitting
 * DurationChanged when a known, non-static duration changes.
 */
package app.playback.live

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.timing.i_2
import com.bitmovin.player.core.timing.l0_2
import com.bitmovin.player.core.timing.p
import com.bitmovin.player.core.util.g0_2
import kotlinx.coroutines.flow.FlowCollector

internal class DurationUpdateCollector(private val owner: i_2) : FlowCollector<l0_2?> {
    override suspend fun emit(value: l0_2?) {
        val windowInfo = value
        // A null window maps to -1.0, which stands for an unknown duration; a window of type p is
        // treated as static.
        val durationSeconds = if (windowInfo != null) g0_2.b(windowInfo.e) else -1.0
        val static = windowInfo is p
        val current = owner.f0
        val previousDuration = current.duration
        if (previousDuration != durationSeconds) {
            owner.f0 = DurationInfo(durationSeconds, static)
            // The first known duration (previous -1.0) and static windows emit no event; an
            // unbounded previous duration is reported as positive infinity.
            if (previousDuration != -1.0 && !static) {
                val fromDuration = if (current.unbounded) Double.POSITIVE_INFINITY else previousDuration
                owner.s.v(SourceEvent.DurationChanged(fromDuration, durationSeconds))
            }
        }
    }
}

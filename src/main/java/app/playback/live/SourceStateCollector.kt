/*
 * Collects the source's state flow, handing each update to a SourceStateUpdateCollector.
 */
package app.playback.live

import com.bitmovin.player.core.timing.g0_2

internal class SourceStateCollector(
    private val source: g0_2,
) {
    suspend fun run() {
        source.f.h().i.a().collect(SourceStateUpdateCollector(source))
    }
}

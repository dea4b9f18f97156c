/*
 * Collects the owner's window-info flow into a DurationUpdateCollector, which updates duration.
 */
package app.playback.live

import com.bitmovin.player.core.timing.i_2

internal class WindowInfoCollector(
    private val owner: i_2,
) {
    suspend fun run() {
        owner.f.b().c.a().collect(DurationUpdateCollector(owner))
    }
}

/*
 * Every 100 ms, while b_2.a rejects the current state, the offset is set to the negated v0.m().
 * Once e_2.g is true, the offset becomes 0.0 and the scope is cancelled.
 */
package app.playback.live

import com.bitmovin.player.core.m.b_2
import com.bitmovin.player.core.timing.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class LiveEdgeCatchUpLoop(
    private val player: e_2
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val state = player.f.h().d.value
            if (!b_2.a(state)) {
                player.e(-player.v0.m())
            }
            // Stop polling once the live edge has been reached
            if (e_2.g(player)) {
                player.e(0.0)
                scope.cancel()
            }
            delay(100L)
        }
    }
}

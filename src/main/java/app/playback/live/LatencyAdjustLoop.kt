/*
 * Polls every 25 ms while the scope is active, and only acts on live streams. Each pass first adds
 * the time gained or lost at a non-default speed into the stored offset C0. It then compares the
 * current latency with a target and asks player.f to adjust speed. If no adjustment happens, it
 * calls w0.z(0.0f). Each pass ends with e_2.g.
 */
package app.playback.live

import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.timing.e_2
import com.bitmovin.player.core.util.g0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class LatencyAdjustLoop(
    private val player: e_2
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            var didAdjust = false
            if (player.w0.isLive()) {
                val now = player.u0.getCurrentTime()
                // D0 holds the previous tick's time, so gaps over 75 ms are dropped rather than
                // folded into the offset.
                val dtMs = now - player.D0
                player.D0 = now
                if (dtMs <= 75L) {
                    val rate = player.w0.getPlaybackSpeed()
                    if (rate != DEFAULT_PLAYBACK_SPEED) {
                        // Shift the live offset by the time gained or lost at a non-default speed
                        val dtSec = g0_2.b(dtMs)
                        val elapsedEffective = dtSec * rate
                        // C0 changes by dtSec*(1-rate): at rate 2 it shrinks by dtSec, and at rate
                        // 0.5 it grows by half of dtSec.
                        player.e(player.C0 + dtSec - elapsedEffective)
                    }
                }
                val lowLatency = player.A0
                if (lowLatency != null) {
                    val currLatency = -player.v0.m()
                    // A negative C0 means no offset is set, so the config's f value becomes the
                    // target.
                    val base = if (player.C0 < 0.0) lowLatency.f else player.C0
                    val latencyError = base - currLatency
                    didAdjust = when {
                        // Negative error means latency is above target; adjusting then needs over
                        // 0.5 forward buffer in both audio and video, with missing values counted
                        // as 0.
                        latencyError < 0.0 -> {
                            val mapper = player.f0.a.b()
                            val audio = mapper?.u(BufferType.ForwardDuration, MediaType.Audio)?.a ?: 0.0
                            val video = mapper?.u(BufferType.ForwardDuration, MediaType.Video)?.a ?: 0.0
                            val forwardBuffer = minOf(audio, video)
                            if (forwardBuffer > 0.5) {
                                player.f(latencyError, lowLatency.s, lowLatency)
                            } else {
                                false
                            }
                        }
                        latencyError > 0.0 -> player.f(latencyError, lowLatency.A, lowLatency)
                        else -> false
                    }
                    if (!didAdjust) {
                        player.w0.z(0.0f)
                    }
                }
                e_2.g(player)
            }
            delay(25L)
        }
    }

    private companion object {
        private const val DEFAULT_PLAYBACK_SPEED = 1.0f
    } 
}

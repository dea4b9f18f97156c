/*
 * Suspends on a_2.f called with the held player and returns its result.
 */
package app.subtitles

import com.bitmovin.player.core.subtitle.a_2

class SubtitleInitJob(
    private val player: a_2,
) {
    suspend fun run() = a_2.f(player)
}

package com.bitmovin.player.core.timeshift

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.source.TimeShiftService
import com.bitmovin.player.core.timing.LiveEdgeSource
import com.bitmovin.player.core.util.TimeUtils

/**
 * Shifts a live stream's playback to an offset behind its live edge, no further than the time shift
 * allowed (maxTimeShift): TimeShift is emitted, then the engine seeks, and the seek's end is the shift's
 * (consumeShift). A positive offset, a VOD source or no live edge shift nothing.
 */
internal class LiveTimeShiftService(
    private val exoPlayer: PlayerFacade,
    private val eventEmitter: PlayerEventEmitter,
    private val liveEdgeSource: () -> LiveEdgeSource?,
) : TimeShiftService {
    private var shifting = false

    override fun shift(offset: Double, accurate: Boolean) {
        val liveEdge = liveEdgeSource() ?: return
        if (offset > 0 || !exoPlayer.isCurrentMediaItemLive) return
        // An offset further back than maxTimeShift is clamped to it, so -120 with a maximum of -60
        // gives -60.
        val target = offset.coerceAtLeast(liveEdge.maxTimeShift)
        eventEmitter.emit(PlayerEvent.TimeShift(liveEdge.latency, target))
        // The flag is set before the seek, so a seek end reported while seekTo runs already counts
        // as this shift's.
        shifting = true
        // The target is relative to the live edge: an edge at 1000 s and a target of -30 seeks to
        // 970 s, passed in milliseconds.
        exoPlayer.seekTo(exoPlayer.currentMediaItemIndex, TimeUtils.toMillis(liveEdge.liveEdge + target))
    }

    /** True once after the seek of a time shift. */
    fun consumeShift(): Boolean = shifting.also { shifting = false }
}

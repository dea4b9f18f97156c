/*
 * Estimates the live edge, maximum time shift and latency of the active source from its live DVR
 * window. A coroutine started at construction takes an anchor from the first LiveDvrWindow it
 * sees, pairing a live-edge position with a time stamp. getPlaybackPosition later extrapolates the
 * edge by adding the time passed since that stamp. Each getter returns 0.0 when the active source
 * has no live window, and dispose cancels the collecting scope.
 */
package com.bitmovin.player.core.timing

import app.playback.live.LiveEdgeAnchor
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.k.PlaybackState
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.util.TimeProvider
import com.bitmovin.player.core.util.TimeUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class LiveEdgeProvider(
    private val store: Store,
    private val exoPlayer: PlayerFacade,
    private val timeProvider: TimeProvider,
    scopeProvider: ScopeProvider,
    private val config: PlayerConfig
) : LiveEdgeSource {

    private var anchor: LiveEdgeAnchor? = null

    private val scope = scopeProvider.createScope(null)

    init {
        var capturedWindow: LiveDvrWindow? = null
        scope.launch {
            // The active source id is read once, so only that source's windows are collected.
            val activeSourceId = store.getPlaylistState().activeSourceId.value
            store.getSourceState(activeSourceId, PlaybackState::class).dvrWindow
                .filterIsInstance<LiveDvrWindow>()
                .collect { liveWindow ->
                    // The anchor is taken from the first live window that arrives
                    if (capturedWindow == null) {
                        // The anchor stores the default position shifted by the window offset
                        // duration, stamped with the epoch offset plus elapsedRealtime when the
                        // window has an offset, and with the current time otherwise.
                        anchor = LiveEdgeAnchor(
                            liveWindow.defaultPosition + liveWindow.toWindowOffsetDuration(),
                            liveWindow.elapsedRealtimeEpochOffset?.let { it + timeProvider.elapsedRealtime() }
                                ?: timeProvider.currentTime
                        )
                    }
                    capturedWindow = liveWindow
                }
        }
    }

    override val liveEdge: Double
        get() = liveWindow?.let { TimeUtils.toSeconds(getPlaybackPosition(it)) } ?: .0

    override val maxTimeShift: Double
        get() = liveWindow?.takeIf { config.playbackConfig.isTimeShiftEnabled }?.let {
            val maxShift = TimeUtils.toSeconds(-it.defaultPosition)
            // The negated default position in seconds is returned only while it is at most
            // minTimeShiftBufferDepth; otherwise, or with time shift disabled, the result is 0.0.
            if (maxShift <= config.liveConfig.minTimeShiftBufferDepth) maxShift else null
        } ?: .0

    /**
     * Current position minus the estimated edge, so the value is negative while playback is behind
     * the edge.
     */
    override val latency: Double
        get() = liveWindow?.let { TimeUtils.toSeconds(exoPlayer.currentPosition - getPlaybackPosition(it)) } ?: .0

    private val liveWindow: LiveDvrWindow?
        get() {
            val activeSourceId = store.getPlaylistState().activeSourceId.value
            return store.getSourceState(activeSourceId, PlaybackState::class).dvrWindow.value as? LiveDvrWindow
        }

    /**
     * Estimates the live edge position inside [liveWindow] from the captured anchor,
     * or uses the window's default position while no anchor is available.
     */
    private fun getPlaybackPosition(liveWindow: LiveDvrWindow): Long {
        val anchor = anchor ?: return liveWindow.defaultPosition

        val currentGlobalTime = liveWindow.elapsedRealtimeEpochOffset?.let { it + timeProvider.elapsedRealtime() }
            ?: timeProvider.currentTime
        // For example, an anchor liveEdge of 50000 captured at 1000, read at 4000, gives 53000,
        // from which the window offset duration is subtracted to return to window coordinates.
        val playerTimeSinceAnchor = currentGlobalTime - anchor.capturedAt
        val globalLiveEdgeEstimation = anchor.liveEdge + playerTimeSinceAnchor

        return globalLiveEdgeEstimation - liveWindow.toWindowOffsetDuration()
    }

    override fun dispose() {
        scope.cancel()
    }
}

/*
 * Turns timeline updates from the player into DVR windows for one source and puts them in the
 * store. On construction it registers itself as a Player.Listener, and D0 receives each new
 * Timeline, finds the window for sourceId, maps it and dispatches UpdateDvrWindow; every other
 * callback does nothing. When a window is already stored, its firstPeriodStart and
 * positionInFirstPeriod are carried over, so the reference values stay fixed across updates.
 * Mapping failures become a General source error instead of a store update, and dispose removes
 * the listener.
 */
package com.bitmovin.player.core.timing

import com.bitmovin.media3.common.DeviceInfo
import com.bitmovin.media3.common.MediaItem
import com.bitmovin.media3.common.MediaMetadata
import com.bitmovin.media3.common.Metadata
import com.bitmovin.media3.common.PlaybackException
import com.bitmovin.media3.common.PlaybackParameters
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.common.TrackSelectionParameters
import com.bitmovin.media3.common.Tracks
import com.bitmovin.media3.common.VideoSize
import com.bitmovin.media3.common.text.CueGroup
import com.bitmovin.media3.common.text.Cue
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.eventbus.SourceEventEmitter as EventEmitter
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.exoplayer.TimelineWindows
import com.bitmovin.player.core.k.PlaybackState
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.core.k.Store as SourceState

/**
 * A listener for the player Timeline to process and pass on changes in DVR-windows.
 *
 * @property sourceId    The id of the source to monitor the DVR-window of.
 * @property store       Object that holds application arbitral state.
 * @property eventEmitter Used to emit errors that occur while processing a DVR-window.
 * @property exoPlayer   The player whose [Timeline] changes are listened to.
 */
internal class DvrWindowListener(
    private val sourceId: String,
    private val store: SourceState,
    private val eventEmitter: EventEmitter,
    private val exoPlayer: PlayerFacade
) : Disposable, Player.Listener {
    /**
     * Registration happens in the constructor, so dispose must be called to stop updates and
     * detach the listener from the player.
     */
    init {
        exoPlayer.addListener(this)
    }

    override fun D0(timeline: Timeline, sourcePartialUpdate: Int) {
        // The stored window is read before mapping; null means there is no earlier window, and the
        // new window is then stored unchanged.
        val previousWindow = store.getSourceState(sourceId, PlaybackState::class).dvrWindow.value as DvrWindow?
        var window: DvrWindow
        try {
            // A timeline with no window for this source leaves the stored window as it is, with no
            // error emitted.
            val exoPlayerWindow = TimelineWindows.findWindow(timeline, sourceId) ?: return
            // Windows flagged with A0 are not reported
            if (exoPlayerWindow.A0) return
            window = DvrWindowMapper.map(exoPlayerWindow)
        } catch (error: Exception) {
            // A missing exception message falls back to a generic text, so the emitted error
            // always carries a message.
            val summarizedErrorMessage = error.message ?: "Unable to process DVR window"
            eventEmitter.emit(
                SourceEvent.Error(
                    SourceErrorCode.General,
                    summarizedErrorMessage,
                    null
                )
            )
            // Returning here means a failed timeline leaves the last good window in the store.
            return
        }
        // Keeps the reference values of the previous window and shifts the start of dynamic windows accordingly.
        if (previousWindow != null) {
            // Only the previous window's reference values are reused; duration, epoch offset and
            // the dynamic flag come from the fresh mapping.
            val previousFirstPeriodStart = previousWindow.firstPeriodStart
            val previousPositionInFirstPeriod = previousWindow.positionInFirstPeriod
            val isDynamic = window.isDynamic
            // For dynamic windows the start is rebased onto the stored first period start: with
            // window.start 5, previous firstPeriodStart 10 and positionInFirstPeriod 3, the stored
            // start is 5 + 10 - 3 = 12. Static windows keep their own start.
            val start = if (isDynamic) window.start + previousFirstPeriodStart - window.positionInFirstPeriod
                        else window.start
            val duration = window.duration
            val elapsedRealtimeEpochOffset = window.elapsedRealtimeEpochOffset
            // The window is rebuilt as the same subtype, and a LiveDvrWindow keeps its
            // defaultPosition and windowStartTime from the new mapping.
            window = when (window) {
                is LiveDvrWindow -> LiveDvrWindow(
                    start = start,
                    firstPeriodStart = previousFirstPeriodStart,
                    positionInFirstPeriod = previousPositionInFirstPeriod,
                    isDynamic = isDynamic,
                    duration = duration,
                    elapsedRealtimeEpochOffset = elapsedRealtimeEpochOffset,
                    defaultPosition = window.defaultPosition,
                    windowStartTime = window.windowStartTime
                )
                is VodDvrWindow -> VodDvrWindow(
                    start = start,
                    firstPeriodStart = previousFirstPeriodStart,
                    positionInFirstPeriod = previousPositionInFirstPeriod,
                    isDynamic = isDynamic,
                    duration = duration,
                    elapsedRealtimeEpochOffset = elapsedRealtimeEpochOffset
                )
            }
        }

        // Every D0 call that gets this far dispatches, even when the window equals the stored one.
        store.dispatch(SourceAction.UpdateDvrWindow(sourceId, window))
    }

    /**
     * The remaining Player.Listener callbacks are no-ops; only D0 changes state.
     */
    override fun A(playbackParameters: PlaybackParameters) = Unit
    override fun C(videoSize: VideoSize) = Unit
    override fun D(metadata: Metadata) = Unit
    override fun E0(event: Player.Events) = Unit
    override fun F0(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) = Unit

    override fun G0(playbackState: Int) = Unit
    override fun H(repeatMode: Int) = Unit
    override fun I(shuffleModeEnabled: Boolean) = Unit
    override fun J0(reason: Int, playWhenReady: Boolean) = Unit
    override fun K(deviceInfo: DeviceInfo) = Unit
    override fun L(mediaItem: MediaItem?, reason: Int) = Unit
    override fun L0(error: PlaybackException) = Unit
    override fun N(reason: Int) = Unit
    override fun Q0(isEnabled: Boolean) = Unit
    override fun T(parameters: TrackSelectionParameters) = Unit
    override fun V(availableCommands: Player.Commands) = Unit
    override fun Y(shuffleModeEnabled: Boolean) = Unit
    override fun e(isLoading: Boolean) = Unit
    override fun h(cueGroup: CueGroup) = Unit
    override fun h0() = Unit
    override fun i0(playbackError: PlaybackException) = Unit
    override fun k0(cues: List<Cue>) = Unit
    override fun n0(width: Int, height: Int) = Unit
    override fun q0(tracks: Tracks) = Unit
    override fun t0(position: Int) = Unit
    override fun u0(metadata: MediaMetadata) = Unit
    override fun v0(error: Boolean) = Unit
    override fun x0(reason: Int, enabled: Boolean) = Unit
    override fun y0(volume: Float) = Unit

    override fun dispose() {
        exoPlayer.removeListener(this)
    }
}

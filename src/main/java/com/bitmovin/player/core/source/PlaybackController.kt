/*
 * Routes playback commands to the player facade, the seek service and the time-shift service, and
 * keeps the speed and pending time-shift state between them. A speed set through playbackSpeed is
 * stored but only pushed to the player while no override is active. A shift marked pending through
 * x0 is applied by the next play. The init block attaches listeners and the DvrWindowExceeded
 * subscription, and dispose must detach them.
 */
package com.bitmovin.player.core.source

import com.bitmovin.media3.common.PlaybackParameters
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.exoplayer.SeekParameters
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import app.player.bridge.DvrWindowExceededHandler
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.m.PlaybackStatus
import com.bitmovin.player.core.store.PlaybackStateHelper
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.k.playerState
import com.bitmovin.player.core.h.ConfigService
import com.bitmovin.player.core.timing.SeekService
import kotlinx.coroutines.cancel

internal class PlaybackController(
    scopeProvider: ScopeProvider,
    private val store: Store,
    private val eventEmitter: PlayerEventEmitter,
    private val configService: ConfigService,
    private val exoPlayer: PlayerFacade,
    private val sourceProvider: SourceProvider,
    private val timeShiftService: TimeShiftService,
    private val seekService: SeekService,
) : PlaybackControl {

    private val scope = scopeProvider.createScope(null)
    private val exoListener = PlayerEventListener()
    private val timeShiftListener = TimeShiftEventListener()

    // default is 1x
    override var playbackSpeed: Float = 1f
        set(value) {
            // Zero and negative speeds are ignored and keep the previous value; for example,
            // setting -1 after 2 leaves 2 in place.
            if (value <= 0) return

            field = value

            // an active speed override is not replaced by the default speed
            if (speedOverride != 0f) return

            // Only the speed changes, and the player's current s value is carried into the new
            // parameters.
            val parameters = PlaybackParameters(value, exoPlayer.playbackParameters.s)
            exoPlayer.playbackParameters = parameters
        }
    /**
     * 0 means no override is set, and any positive value takes precedence over playbackSpeed.
     */
    private var speedOverride = 0f

    override var timeShiftOffset: Int = 0
        private set

    // time shift that is applied on the next [play]
    private var timeShiftPending = false

    private var disposed = false

    /**
     * A DvrWindowExceeded marks the shift pending (x0); while playing, it is applied at once. The
     * handler reads the controller under these names: A0 it is disposed, f the store, n applies a shift.
     */
    private val dvrWindowExceededHandler = DvrWindowExceededHandler(this)
    val A0: Boolean get() = disposed
    var x0: Boolean
        get() = timeShiftPending
        set(value) {
            timeShiftPending = value
        }
    val f: Store get() = store

    /**
     * Delegates to applyTimeShift, so a shift applied through n also clears the pending flag.
     */
    fun n(offset: Double, accurate: Boolean) = applyTimeShift(offset, accurate)

    init {
        exoPlayer.addListener(exoListener)
        exoPlayer.addAnalyticsListener(timeShiftListener)

        eventEmitter.apply {
            on(PlayerEvent.DvrWindowExceeded::class, dvrWindowExceededHandler)
        }
    }

    override val isLive: Boolean get() = exoPlayer.isCurrentMediaItemLive

    override fun play() {
        exoPlayer.playWhenReady = true
        // A pending shift is applied once, with offset 0 and accurate set, and only after
        // playWhenReady is already true.
        if (timeShiftPending) {
            timeShiftPending = false

            applyTimeShift(0.0, true)
        }
    }

    override fun pause() {
        exoPlayer.playWhenReady = false
    }

    override fun seek(time: Double) {
        // Seeks tunnel only while the status is not Finished; after playback has finished the seek
        // is passed with tunneling false.
        val notFinished = store.playerState.status.value != PlaybackStatus.Finished
        seekToPosition(time, notFinished)
    }

    override fun seekToPosition(position: Double, tunneling: Boolean) {
        // The seek targets whichever source is current when the call is made.
        val source = sourceProvider.currentSource
        seekService.seek(source, position, tunneling)
    }

    override fun seekSource(targetPosition: Double, sourceTrack: InternalSource) {
        // Don't tunnel when already finished.
        val tunneling = (store.playerState.status.value != PlaybackStatus.Finished)
        seekService.seek(sourceTrack, targetPosition, tunneling)
    }

    override fun setSeekMode(seekMode: SeekMode?) {
        // A null mode falls back to Exact, and each SeekMode maps to one fixed SeekParameters
        // constant.
        exoPlayer.setSeekParameters(
            when (seekMode ?: SeekMode.Exact) {
                SeekMode.Exact -> SeekParameters.c
                SeekMode.CloseKeyframe -> SeekParameters.e
                SeekMode.PreviousKeyframe -> SeekParameters.d
                SeekMode.NextKeyframe -> SeekParameters.f
            },
        )
    }

    override fun replay() {
        // Playlist mode replays from the first source and any other mode from the last; both
        // first() and last() throw NoSuchElementException on an empty source list.
        val source = configService.playbackConfig.replayMode.let {
            when (it) {
                ReplayMode.Playlist -> sourceProvider.sources.first()
                else -> sourceProvider.sources.last()
            }
        }

        // The replay seek never tunnels, and the playback state is reset only after the seek has
        // been requested.
        seekService.seek(source, 0.0, false)

        PlaybackStateHelper.reset(store, eventEmitter)
    }

    override fun timeShift(offset: Double) {
        applyTimeShift(offset, true)
    }

    override fun setSpeedOverride(speed: Float) {
        // Negative values are dropped without change, while 0 is accepted and releases the
        // override.
        if (speed < 0) return

        speedOverride = speed

        // a speed of 0 releases the override and restores the default speed
        when (speedOverride == 0f) {
            true -> exoPlayer.playbackParameters =
                PlaybackParameters(playbackSpeed, exoPlayer.playbackParameters.s)
            // For example, an override of 2 plays at 2x even while playbackSpeed is 1.5, and a
            // later override of 0 restores 1.5.
            false -> exoPlayer.playbackParameters =
                PlaybackParameters(speedOverride, exoPlayer.playbackParameters.s)
        }
    }

    /**
     * Every shift, whether from timeShift, play or n, passes through here, so any applied shift
     * consumes the pending mark.
     */
    override fun applyTimeShift(offset: Double, accurate: Boolean) {
        timeShiftService.shift(offset, accurate)

        timeShiftPending = false
    }

    override fun dispose() {
        // After this, player callbacks and DvrWindowExceeded events no longer reach this
        // controller, and A0 reports true.
        scope.cancel()

        eventEmitter.apply {
            off(dvrWindowExceededHandler)
        }

        exoPlayer.apply {
            removeListener(exoListener)
            removeAnalyticsListener(timeShiftListener)
        }

        disposed = true
    }

    private fun handleDvrWindowExceeded(event: PlayerEvent.DvrWindowExceeded) {
        timeShiftPending = true
    }

    private inner class PlayerEventListener : Player.Listener {

        override fun I(isPlaying: Boolean) = Unit
    }

    private inner class TimeShiftEventListener : AnalyticsListener
}

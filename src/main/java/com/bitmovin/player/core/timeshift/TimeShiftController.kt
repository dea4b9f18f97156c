/*
 * Drives the active source's time shift from player events. While the active flag holds, every
 * TimeChanged position is forwarded to it as a seek. The first Playing, TimeShifted, Seek, Seeked
 * or PlaybackFinished event disables it and clears the flag, and a TimeShift event clears the flag
 * through seekTimeShift. A playlist transition moves the listener to the new source's time shift,
 * sets the flag again and clears the metadata listener's offsets.
 */
package com.bitmovin.player.core.timeshift

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.util.TimeUtils
import kotlinx.coroutines.cancel

internal class TimeShiftController(
    scopeProvider: ScopeProvider,
    private val sourceProvider: SourceProvider,
    private val store: Store,
    private val eventEmitter: PlayerEventEmitter,
    private val exoPlayer: PlayerFacade,
) : TimeShiftFeature {

    /**
     * Registered both as a player listener and as a metadata callback, and its offset map is
     * cleared here on each playlist transition.
     */
    private val listener = TimeShiftMetadataListener(
        scopeProvider = scopeProvider,
        sourceProvider = sourceProvider,
        store = store,
        eventEmitter = eventEmitter,
        exoPlayer = exoPlayer,
    )

    private val scope = scopeProvider.createScope(null)

    /**
     * Starts true, so TimeChanged positions are forwarded until the first event that clears the
     * flag.
     */
    private var timeShiftActive: Boolean = true

    /**
     * Evaluated on every access, so it follows the currently active source and is null when there
     * is none.
     */
    private val activeTimeShift get() = sourceProvider.activeSource?.timeShift

    init {
        exoPlayer.apply {
            addListener(listener)
            addMetadataCallback(listener)
        }

        activeTimeShift?.apply {
            setListener(::seekTimeShift)
            enable()
        }

        eventEmitter.apply {
            on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
            on(PlayerEvent.Playing::class, ::onPlaying)
            on(PlayerEvent.TimeShifted::class, ::onTimeShifted)
            on(PlayerEvent.TimeShift::class, ::onTimeShift)
            on(PlayerEvent.Seeked::class, ::onSeeked)
            on(PlayerEvent.Seek::class, ::onSeek)
            on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
            on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
        }
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        // Both sources must be InternalSource instances, or the cast throws.
        val previousTimeShift = (event.from as InternalSource).timeShift
        val currentTimeShift = (event.to as InternalSource).timeShift

        // The old time shift loses its listener before release, so it can no longer call
        // seekTimeShift.
        previousTimeShift?.apply {
            setListener(null)
            release()
        }

        currentTimeShift?.apply {
            setListener(::seekTimeShift)
            enable()
        }

        timeShiftActive = true

        // Offsets recorded for the previous source are dropped so that they are not applied to the
        // new source's metadata.
        listener.timeOffsets.clear()
    }

    private fun onPlaying(event: PlayerEvent.Playing) {
        if (timeShiftActive) {
            disableTimeShift()
        }
    }

    private fun onTimeShifted(event: PlayerEvent.TimeShifted) {
        if (timeShiftActive) {
            disableTimeShift()
        }
    }

    private fun onTimeShift(event: PlayerEvent.TimeShift) {
        // While paused, the event position is sought on the time shift; while playing, the time
        // shift is only enabled, with no seek.
        seekTimeShift(if (!exoPlayer.isPlaying) event.position else null)
    }

    private fun onSeeked(event: PlayerEvent.Seeked) {
        if (timeShiftActive) {
            disableTimeShift()
        }
    }

    private fun onSeek(event: PlayerEvent.Seek) {
        if (timeShiftActive) {
            disableTimeShift()
        }
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (timeShiftActive) {
            disableTimeShift()
        }
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        // Does nothing when there is no active time shift or after the flag has been cleared.
        val activeTimeShift = activeTimeShift ?: return
        if (!timeShiftActive) return
        activeTimeShift.seek(TimeUtils.toMicros(event.time))
    }

    override fun dispose() {
        listener.dispose()
        scope.cancel()

        exoPlayer.apply {
            removeMetadataCallback(listener)
            removeListener(listener)
        }

        eventEmitter.apply {
            off(::onPlaylistTransition)
            off(::onPlaying)
            off(::onTimeShifted)
            off(::onTimeShift)
            off(::onSeeked)
            off(::onSeek)
            off(::onPlaybackFinished)
            off(::onTimeChanged)
        }
    }

    /**
     * Clearing the flag first stops TimeChanged forwarding. A null time only enables the time
     * shift, while a time such as 30.0 also seeks it to toMicros(30.0).
     */
    private fun seekTimeShift(time: Double?) {
        timeShiftActive = false

        if (time == null) {
            activeTimeShift?.enable()
        } else {
            activeTimeShift?.enable()
            activeTimeShift?.seek(TimeUtils.toMicros(time))
        }
    }

    /**
     * Once the flag is cleared, the disabling handlers and onTimeChanged become no-ops until the
     * next playlist transition sets it again.
     */
    private fun disableTimeShift() {
        timeShiftActive = false
        activeTimeShift?.disable()
    }
}

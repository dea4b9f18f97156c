package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.k.PlaybackState
import com.bitmovin.player.core.k.PlayerAction
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.m.PlaybackStatus
import com.bitmovin.player.core.player.RemotePlayer
import com.bitmovin.player.core.player.SourceProvider
import com.bitmovin.player.core.timing.PlaybackTimeSource
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.framework.CastContext

/**
 * The player on the cast device. Commands go to the session's remote media client (seek and time
 * through the cast player and its time provider; the volume in percent, read back through
 * CastVolumeConverter). Each player state the receiver reports becomes CastPlaying, CastPaused,
 * CastPlaybackFinished and CastTimeUpdated, the store's playback status, and the receiver's current
 * item selects the source (through the current item tracker).
 */
internal class CastRemotePlayer(
    private val castContext: CastContext,
    private val castManager: CastManager,
    private val castStateManager: CastStateManager,
    private val castPlayer: CastMessagingService,
    override val timeSource: PlaybackTimeSource,
    private val currentItemTracker: PlaylistStateAggregator,
    private val remoteSourceLoader: RemoteSourceLoader,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: PlayerEventEmitter,
    private val store: Store,
) : RemotePlayer {
    private var lastState: PrivateCastEvent.PlayerState? = null
    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = ::onPlayerState

    init {
        castPlayer.observe(PrivateCastEvent.PlayerState::class, playerStateListener)
    }

    override val isCasting: Boolean get() = castManager.isCasting

    override val isLive: Boolean get() = castStateManager.playerState.isLive

    override val timeShift: Double get() = castStateManager.playerState.timeShift

    override val currentTime: Double get() = timeSource.currentTime

    override val isPlaying: Boolean get() = castStateManager.playerState.isPlaying

    override val volume: Int
        get() = castContext.sessionManager.currentCastSession?.let { CastVolumeConverter.toVolumePercent(it) } ?: 0

    override val isMuted: Boolean get() = castContext.sessionManager.currentCastSession?.g() == true

    override fun load() {
        remoteSourceLoader.load(PlaylistConfig(sourceProvider.sources), 1.0, false, null)
    }

    override fun play() {
        castContext.remoteMediaClient()?.play()
    }

    override fun pause() {
        castContext.remoteMediaClient()?.pause()
    }

    override fun seek(time: Double) = castPlayer.seekTo(sourceProvider.activeSource, time)

    override fun setVolume(volume: Int) {
        castContext.remoteMediaClient()?.setStreamVolume(volume.coerceIn(0, 100) / 100.0)
    }

    override fun mute() {
        castContext.remoteMediaClient()?.setStreamMute(true)
        eventEmitter.emit(PlayerEvent.Muted())
    }

    override fun unmute() {
        castContext.remoteMediaClient()?.setStreamMute(false)
        eventEmitter.emit(PlayerEvent.Unmuted())
    }

    override fun dispose() {
        castPlayer.removeListener(playerStateListener)
    }

    private fun onPlayerState(state: PrivateCastEvent.PlayerState) {
        val previous = lastState
        lastState = state
        currentItemTracker.onRemoteClientChanged(castContext.remoteMediaClient())
        when {
            state.isPlaying && previous?.isPlaying != true -> updateStatus(PlaybackStatus.Playing, PlayerEvent.CastPlaying())
            state.isPaused && previous?.isPaused != true -> updateStatus(PlaybackStatus.Paused, PlayerEvent.CastPaused())
            state.isFinished && previous?.isFinished != true ->
                updateStatus(PlaybackStatus.Finished, PlayerEvent.CastPlaybackFinished())
        }
        if (state.time != previous?.time) {
            eventEmitter.emit(PlayerEvent.CastTimeUpdated())
        }
    }

    private fun updateStatus(status: PlaybackStatus, event: PlayerEvent) {
        store.dispatch(PlayerAction.UpdatePlaybackStatus(status))
        sourceProvider.activeSource?.let { store.getSourceState(it.id, PlaybackState::class).status.value = status }
        eventEmitter.emit(event)
    }
}

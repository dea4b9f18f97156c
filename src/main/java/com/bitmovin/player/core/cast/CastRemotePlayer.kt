package com.bitmovin.player.core.cast

import app.player.bridge.CastStartedHandler
import app.player.bridge.RemoteStateSyncHandler
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.TimelineReferencePoint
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
 * item selects the source (through the current item tracker); RemoteStateSyncHandler hands it the states.
 * The receiver's tracks and selected subtitle are what it last reported (the store keeps them); its
 * playback speed ([x0]) is the one its status reports, 1 at each session's start (CastStartedHandler)
 * until the receiver reports one. Each session starts from no receiver state. The volume and mute come
 * back from the device (CastMuteTracker tells Muted and Unmuted).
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
    /**
     * Null until a state arrives in a session; CastStopped clears it so the next session's first
     * state emits its status event again.
     */
    private var lastState: PrivateCastEvent.PlayerState? = null
    private val playerStateListener = RemoteStateSyncHandler(this)
    private val castStartedListener = CastStartedHandler(this)
    /**
     * Listeners are kept in fields so dispose removes the very instances registered.
     */
    private val castStoppedListener: (PlayerEvent.CastStopped) -> Unit = { lastState = null }

    /** The receiver's playback speed, as its last status reported it. */
    var x0 = 1.0f

    init {
        castPlayer.observe(PrivateCastEvent.PlayerState::class, playerStateListener)
        eventEmitter.on(PlayerEvent.CastStarted::class, castStartedListener)
        eventEmitter.on(PlayerEvent.CastStopped::class, castStoppedListener)
    }

    /**
     * Follows CastManager, which turns false before CastStopping is sent.
     */
    override val isCasting: Boolean get() = castManager.isCasting

    override val isLive: Boolean get() = castStateManager.playerState.isLive

    override val timeShift: Double get() = castStateManager.playerState.timeShift

    override val currentTime: Double get() = timeSource.currentTime

    override val isPlaying: Boolean get() = castStateManager.playerState.isPlaying

    override val isPaused: Boolean get() = castStateManager.playerState.isPaused

    /**
     * 0 without a session; isMuted likewise reads false then.
     */
    override val volume: Int
        get() = castContext.sessionManager.currentCastSession?.let { CastVolumeConverter.toVolumePercent(it) } ?: 0

    override val isMuted: Boolean get() = castContext.sessionManager.currentCastSession?.g() == true

    private val availableSubtitles: List<SubtitleTrack> get() = store.getPlayerState().castSubtitleTracks.value

    override val availableAudio: List<AudioTrack> get() = store.getPlayerState().castAudioTracks.value

    override val subtitle: SubtitleTrack?
        get() = store.getPlayerState().castPlayerState.value?.subtitleId?.let { id -> availableSubtitles.firstOrNull { it.id == id } }

    override val playbackSpeed: Float get() = x0

    override val audio: AudioTrack?
        get() = store.getPlayerState().castPlayerState.value?.audioId?.let { id -> availableAudio.firstOrNull { it.id == id } }

    override fun setAudio(trackId: String) = castPlayer.setAudio(trackId)

    override fun setSubtitle(trackId: String?) = castPlayer.setSubtitle(trackId)

    /** Zero and negative speeds are ignored, as the local player does. */
    override fun setPlaybackSpeed(speed: Float) {
        if (speed <= 0f) return
        // Kept before sending so load uses it at once; the receiver's next status overwrites it.
        x0 = speed
        castPlayer.setPlaybackSpeed(speed)
    }

    /** Loads at the speed in force, from the source's start offset unless it counts from the timeline's end. */
    override fun load() {
        // Null with no active source or options, or when the offset counts from the timeline's
        // end.
        val startTime = sourceProvider.activeSource?.config?.options?.takeIf { it.timelineReference != TimelineReferencePoint.End }?.startOffset
        remoteSourceLoader.load(PlaylistConfig(sourceProvider.sources), x0.toDouble(), false, startTime)
    }

    override fun play() {
        // Without a session these commands do nothing.
        castContext.remoteMediaClient()?.play()
    }

    override fun pause() {
        castContext.remoteMediaClient()?.pause()
    }

    override fun seek(time: Double) = castPlayer.seekTo(sourceProvider.activeSource, time)

    override fun setVolume(volume: Int) {
        // Percent to 0..1: 40 gives 0.4, 150 is clamped to 1.0 and -5 to 0.0.
        castContext.remoteMediaClient()?.setStreamVolume(volume.coerceIn(0, 100) / 100.0)
    }

    override fun mute() {
        castContext.remoteMediaClient()?.setStreamMute(true)
    }

    override fun unmute() {
        castContext.remoteMediaClient()?.setStreamMute(false)
    }

    override fun dispose() {
        castPlayer.removeListener(playerStateListener)
        eventEmitter.off(PlayerEvent.CastStarted::class, castStartedListener)
        eventEmitter.off(PlayerEvent.CastStopped::class, castStoppedListener)
    }

    companion object {
        /** Syncs the player with a state the receiver reported. */
        fun e(player: CastRemotePlayer, state: PrivateCastEvent.PlayerState) = player.onPlayerState(state)
    }

    private fun onPlayerState(state: PrivateCastEvent.PlayerState) {
        // The previous state is taken before it is replaced; every comparison below uses it.
        val previous = lastState
        lastState = state
        currentItemTracker.onRemoteClientChanged(castContext.remoteMediaClient())
        // Every status overwrites the speed with the receiver's rate.
        castContext.remoteMediaClient()?.mediaStatus?.let { x0 = it.playbackRate.toFloat() }
        when {
            state.isPlaying && previous?.isPlaying != true -> updateStatus(PlaybackStatus.Playing, PlayerEvent.CastPlaying())
            state.isPaused && previous?.isPaused != true -> updateStatus(PlaybackStatus.Paused, PlayerEvent.CastPaused())
            state.isFinished && previous?.isFinished != true ->
                updateStatus(PlaybackStatus.Finished, PlayerEvent.CastPlaybackFinished())
        }
        // With no previous state, any non-null time counts as a change.
        if (state.time != previous?.time) {
            eventEmitter.emit(PlayerEvent.CastTimeUpdated())
        }
    }

    private fun updateStatus(status: PlaybackStatus, event: PlayerEvent) {
        // Player status, then the active source's status, then the event, so listeners read the
        // new status.
        store.dispatch(PlayerAction.UpdatePlaybackStatus(status))
        // With no active source only the player-wide status changes.
        sourceProvider.activeSource?.let { store.getSourceState(it.id, PlaybackState::class).status.value = status }
        eventEmitter.emit(event)
    }
}

package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.eventbus.EventSource
import com.bitmovin.player.core.eventbus.PlayerEventEmitter
import com.bitmovin.player.core.m.PlaybackStatus
import com.bitmovin.player.core.player.SourceTrackMapper
import com.bitmovin.player.core.util.millisToSeconds
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import com.bitmovin.player.core.k.PlayerState as StorePlayerState

/** The player on the cast device: its commands, and the private events of what the receiver reports. */
internal interface CastMessagingService : EventSource<PrivateCastEvent>, Disposable {
    /** Where the player's events of what the receiver does go: the player's emitter. */
    val castEventEmitter: PlayerEventEmitter

    fun setAudio(identifier: String?)

    fun setSubtitle(identifier: String?)

    fun timeShift(timeShift: Double)

    fun setPlaybackSpeed(playbackSpeed: Float)

    fun seekTo(currentTarget: SourceTrackMapper?, time: Double)
}

/** A listener of the cast messaging service's private events (its listeners, under this name). */
interface CastEventListener<E : PrivateCastEvent> : (E) -> Unit {
    fun onReceiveEvent(event: E)

    override fun invoke(event: E) = onReceiveEvent(event)
}

/** Maps the receiver's queue item ids to the player's sources; listeners hear when the mapping changes. */
interface CastSourcesMapper {
    fun getSource(itemId: Int?): SourceTrackMapper?

    fun addListener(listener: () -> Unit)
}

/** The receiver's queue: the ids it gave the sources sent to it. */
interface CastQueueHandler : CastSourcesMapper {
    fun setItems(itemIds: IntArray, sources: List<SourceTrackMapper>)
}

/** Keeps the source the receiver plays now. */
internal interface CastSourcesManager : Disposable {
    var playerState: SourceTrackMapper?
}

/** Follows the receiver's playlist through its remote media client. */
internal interface PlaylistStateAggregator {
    fun onRemoteClientChanged(remoteMediaClient: RemoteMediaClient?)

    fun reset()
}

internal class DefaultCastQueueHandler : CastQueueHandler {
    private var items = emptyMap<Int, SourceTrackMapper>()
    private val listeners = mutableListOf<() -> Unit>()

    override fun getSource(itemId: Int?): SourceTrackMapper? = items[itemId]

    override fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    override fun setItems(itemIds: IntArray, sources: List<SourceTrackMapper>) {
        items = itemIds.toList().zip(sources).toMap()
        listeners.toList().forEach { it() }
    }
}

/** The remote media client of the current cast session; null without one. */
internal fun CastContext.remoteMediaClient(): RemoteMediaClient? = sessionManager.currentCastSession?.remoteMediaClient

/** The player is paused (its status), following the status as it changes. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal val StorePlayerState.isPaused: StateFlow<Boolean>
    get() = object : StateFlow<Boolean> {
        override val value: Boolean get() = status.value == PlaybackStatus.Paused
        override val replayCache: List<Boolean> get() = listOf(value)
        override suspend fun collect(collector: FlowCollector<Boolean>): Nothing {
            status.map { it == PlaybackStatus.Paused }.distinctUntilChanged().collect(collector)
            awaitCancellation()
        }
    }

/**
 * The receiver's player state after a media status: its time, live stream and time shift, playing,
 * paused or finished, and the identifiers of its active subtitle and audio tracks (or the tracks
 * given).
 */
internal fun onPlayerStateUpdated(
    playerState: PlayerState,
    mediaStatus: MediaStatus?,
    subtitleTrack: SubtitleTrack?,
    audioTrack: AudioTrack?,
    timeShift: Double?,
): PlayerState {
    mediaStatus ?: return playerState
    val activeTracks = mediaStatus.mediaInfo?.mediaTracks.orEmpty().filter { track ->
        mediaStatus.activeTrackIds?.contains(track.id) == true
    }
    return playerState.copy(
        currentTime = millisToSeconds(mediaStatus.streamPosition),
        isLive = mediaStatus.mediaInfo?.streamType == MediaInfo.STREAM_TYPE_LIVE,
        timeShift = timeShift ?: playerState.timeShift,
        isPlaying = mediaStatus.playerState == MediaStatus.PLAYER_STATE_PLAYING,
        isPaused = mediaStatus.playerState == MediaStatus.PLAYER_STATE_PAUSED,
        isFinished = mediaStatus.playerState == MediaStatus.PLAYER_STATE_IDLE &&
            mediaStatus.idleReason == MediaStatus.IDLE_REASON_FINISHED,
        subtitleId = subtitleTrack?.id ?: activeTracks.firstOrNull { it.type == MediaTrack.TYPE_TEXT }?.contentId,
        audioId = audioTrack?.id ?: activeTracks.firstOrNull { it.type == MediaTrack.TYPE_AUDIO }?.contentId,
    )
}

/** The private event of a receiver's player state. */
internal fun PlayerState.toEvent() = PrivateCastEvent.PlayerState(
    currentTime, subtitleId, audioId, isPlaying, isPaused, isFinished, isLive, timeShift,
)

/**
 * The cast state manager's callback on the remote media client: each status the receiver sends
 * updates its player state, which goes out as a private PlayerState event, after the subtitle and
 * audio tracks of the receiver's media (GetAvailableSubtitles, GetAvailableAudio) when they changed.
 */
internal class StatusCallback(private val castStateManager: CastStateManager) : RemoteMediaClient.Callback() {
    private var mediaTracks: List<MediaTrack>? = null

    override fun onStatusUpdated() {
        val remoteMediaClient = CastContext.getSharedInstance()?.remoteMediaClient() ?: return
        CastStateManager.updateState(castStateManager, remoteMediaClient)
        val tracks = remoteMediaClient.mediaInfo?.mediaTracks.orEmpty()
        if (tracks != mediaTracks) {
            mediaTracks = tracks
            castStateManager.emit(
                PrivateCastEvent.GetAvailableSubtitles(
                    tracks.filter { it.type == MediaTrack.TYPE_TEXT }
                        .map { SubtitleTrack(it.contentId, it.name, false, it.language) },
                ),
            )
            castStateManager.emit(
                PrivateCastEvent.GetAvailableAudio(
                    tracks.filter { it.type == MediaTrack.TYPE_AUDIO }.map { AudioTrack(null, it.name, it.contentId, false, it.language, emptyList()) },
                ),
            )
        }
        castStateManager.emit(castStateManager.playerState.toEvent())
    }
}

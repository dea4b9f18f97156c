package component

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.Tracks
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.audioquality.AudioQualityTranslator
import com.bitmovin.player.core.audiotracks.AudioTrackIdStorage
import com.bitmovin.player.core.audiotracks.AudioTrackIdStorageFactory
import com.bitmovin.player.core.audiotracks.AudioTrackMapper
import com.bitmovin.player.core.audiotracks.AudioTrackMapperFactory
import com.bitmovin.player.core.audiotracks.AudioTrackStoreFactory
import com.bitmovin.player.core.audiotracks.AudioTracksTrackerFactory
import com.bitmovin.player.core.audiotracks.TrackSelectionCoordinatorFactory
import com.bitmovin.player.core.audiotracks.TrackSourceFactory
import com.bitmovin.player.core.cast.CastConfig
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.eventbus.SourceEventEmitter
import com.bitmovin.player.core.exoplayer.PlayerFacade
import com.bitmovin.player.core.k.PlaybackState
import com.bitmovin.player.core.k.SourceAction
import com.bitmovin.player.core.k.SourceState
import com.bitmovin.player.core.k.Store
import com.bitmovin.player.core.media.TrackGroupFormats
import com.bitmovin.player.core.quality.FormatMapper
import com.bitmovin.player.core.quality.PlaybackTimeTrackerFactory
import com.bitmovin.player.core.quality.VideoQualityConstants
import com.bitmovin.player.core.quality.VideoQualityTrackerFactory
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.trackselection.PlayerTrackSelector
import com.bitmovin.player.core.trackselection.TrackSelectionParametersProvider
import com.bitmovin.player.core.util.TimeProvider
import javax.inject.Provider

/**
 * A source's audio tracks and video qualities, its parts made through their factories. The engine's tracks go
 * to the source's store: the audio tracks with their qualities (SourceAudioTrackMapper; the first track is the
 * default one), the active track and quality, the video qualities (FormatMapper) and, through the track
 * selector, the one played. The trackers tell each change as events. A choice goes into the source's
 * PlaybackState, which the track selector reads through TrackSelectionParametersProvider, and the engine
 * selects again.
 */
internal class SourceTracks(
    private val sourceId: String,
    private val config: SourceConfig,
    private val store: Store,
    sourceProvider: SourceProvider,
    private val exoPlayer: PlayerFacade,
    private val trackSelector: PlayerTrackSelector,
    events: SourceEventEmitter,
    scopeProvider: ScopeProvider,
) : Disposable {
    /**
     * Both casts throw when the store holds another type of state for this source.
     */
    private val state = store.getState(sourceId, SourceState::class) as SourceState
    private val playback = store.getState(sourceId, PlaybackState::class) as PlaybackState

    /** The source's track ids (its track index mapper). */
    val ids = AudioTrackIdStorageFactory().get() as AudioTrackIdStorage
    /**
     * Each dependency sits in a Provider that returns the same instance every time.
     */
    private val mapper = AudioTrackMapperFactory.create(
        provide(sourceId), provide(sourceProvider), provide(AudioQualityTranslator()), provide(DeficiencyService(events)), provide(ids),
    ).get() as AudioTrackMapper
    /**
     * Each part is built at once by get and is kept only so dispose can end it.
     */
    private val parts = listOf(
        AudioTracksTrackerFactory(provide(scopeProvider), provide(state), provide(events)),
        TrackSelectionCoordinatorFactory(provide(state), provide(trackSelector), provide(scopeProvider)),
        VideoQualityTrackerFactory(provide(state), provide(events), provide(trackSelector), provide(scopeProvider)),
        AudioTrackStoreFactory(provide(scopeProvider), provide(state), provide(events)),
        TrackSourceFactory(provide(scopeProvider), provide(store), provide(CastConfig())),
        PlaybackTimeTrackerFactory(provide(exoPlayer), provide(TimeProvider())),
    ).map { it.get() as Disposable }
    private val engineListener = object : Player.Listener {
        override fun q0(tracks: Tracks) = onTracks(tracks.groups)
    }

    init {
        // the source's one period has its id as uid
        playback.activePeriodUid.value = sourceId
        // dispose sets this back to null.
        trackSelector.parametersResolver = TrackSelectionParametersProvider(store, sourceProvider)
        // Added after the state it writes is set up; dispose removes it first.
        exoPlayer.addListener(engineListener)
    }

    val audio: AudioTrack? get() = state.audioTrack.value
    val availableAudio: List<AudioTrack> get() = state.audioTracks.value.keys.toList()
    val audioQuality: AudioQuality? get() = state.audioQuality.value
    /**
     * Empty when no audio track is active or the active track has no entry.
     */
    val availableAudioQualities: List<AudioQuality> get() = audio?.let { state.audioTracks.value[it] }.orEmpty()
    val videoQuality: VideoQuality? get() = state.videoQuality.value
    val availableVideoQualities: List<VideoQuality> get() = state.availableVideoQualities.value

    private fun onTracks(groups: List<Tracks.Group>) {
        // The mapper gets only the first audio group's id, or null when there is no audio group.
        val audioGroups = groups.filter { it.mediaTrackGroup.A == C.TRACK_TYPE_AUDIO }
        @Suppress("UNCHECKED_CAST")
        val tracks = mapper.mapAudioTracks(audioGroups.firstOrNull()?.let { ids.getTrackId(it.mediaTrackGroup) }, groups)
            as Map<AudioTrack, List<AudioQuality>>
        // Each engine track change replaces the stored map whole.
        store.dispatch(SourceAction.UpdateAudioTracks(sourceId, tracks))
        // An active id that is not among the mapped tracks leaves the audio track null.
        val activeId = audioGroups.firstOrNull { it.d() }?.let { ids.getTrackId(it.mediaTrackGroup) }
        val active = tracks.keys.firstOrNull { it.id == activeId }
        playback.activeAudio.value = active
        state.audioTrack.value = active
        // Matched against the engine's current audio format id; null when nothing matches or no
        // audio track is active.
        state.audioQuality.value = active?.let { tracks[it] }?.firstOrNull { it.id == exoPlayer.audioFormat?.id }
        // Every format of every video group becomes a quality, in group order.
        state.availableVideoQualities.value = groups.filter { it.mediaTrackGroup.A == C.TRACK_TYPE_VIDEO }
            .flatMap { TrackGroupFormats.formatsOf(it.mediaTrackGroup) }.map { FormatMapper.toVideoQuality(it, config) }
        // The quality playing now, or null when the engine has no video format.
        trackSelector.videoQuality.value = exoPlayer.videoFormat?.let { FormatMapper.toVideoQuality(it, config) }
    }

    /** An id that no track has selects nothing: the engine would keep the active track, as the parameters do with it. */
    fun setAudio(trackId: String) {
        // An unknown id returns before dispatching, so nothing changes.
        select(SourceAction.UpdateAudioTrack(sourceId, availableAudio.firstOrNull { it.id == trackId } ?: return))
    }

    /** "auto" leaves the choice to the engine; so does an id that no quality has, as the parameters do with it. */
    fun setVideoQuality(qualityId: String) {
        // An unknown id gets a quality with that id as id and label and -1 in the numeric fields.
        val quality = availableVideoQualities.firstOrNull { it.id == qualityId } ?: VideoQuality(qualityId, qualityId, -1, null, -1f, -1, -1)
        // The auto id dispatches null.
        select(SourceAction.UpdateVideoQuality(sourceId, quality.takeUnless { qualityId == VideoQualityConstants.AUTO_QUALITY.id }))
    }

    /** "auto" leaves the choice to the engine; an id that no quality of the track has, the choice within the track. */
    fun setAudioQuality(qualityId: String) {
        // An unknown id gets a quality with that id as id and label; the auto id then dispatches
        // null.
        val quality = availableAudioQualities.firstOrNull { it.id == qualityId } ?: AudioQuality(qualityId, qualityId, -1, null)
        select(SourceAction.UpdateAudioQuality(sourceId, quality.takeUnless { qualityId == PlaybackState.AUTO_AUDIO_QUALITY.id }))
    }

    /** The choice goes into the source's PlaybackState; the engine selects again and the store keeps what it plays. */
    private fun select(action: SourceAction) {
        // The order matters: the action goes in first, so invalidate selects with the new choice,
        // and then the store copies the quality the selector reports.
        store.dispatch(action)
        trackSelector.invalidate()
        state.videoQuality.value = trackSelector.videoQuality.value
    }

    /**
     * Undoes init and the setup in onTracks: the listener, the resolver, the reported quality,
     * then each part.
     */
    override fun dispose() {
        exoPlayer.removeListener(engineListener)
        trackSelector.parametersResolver = null
        trackSelector.videoQuality.value = null
        parts.forEach { it.dispose() }
    }

    /**
     * Hands back the same value on every get; nothing is built lazily.
     */
    private fun <T> provide(value: T) = Provider { value }
}

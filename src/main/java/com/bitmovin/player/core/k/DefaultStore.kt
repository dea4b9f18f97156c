/*
 * Holds every state in one map keyed by state class and id, and changes states only through
 * dispatch, which holds the map's lock for the whole update. Player actions and the cast and
 * volume branches reach the single player state, which is created on first use. Source actions
 * reach the states that setState stored under their id. Most field updates build a mapper from the
 * action, apply it to a value and cast the result to the field's type.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.core.state.StoreAction
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.reflect.KClass

/**
 * The root store: player actions go to the player state, source actions to the source state and
 * playback state of their source, each value computed by the action's mapper. What the cast receiver
 * reports (its player state, its tracks) and the volume actions go to the player state.
 */
class DefaultStore : Store {
    /**
     * LinkedHashMap keeps insertion order, so a lookup that takes the first match returns the
     * earliest stored state. Replacing the value of an existing key keeps its place.
     */
    private val states = LinkedHashMap<Pair<KClass<out State>, String?>, State>()

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(action: Action) {
        // findState, getState and setState take the same lock again; Java monitors are reentrant,
        // so these nested calls do not block.
        synchronized(states) {
            // There is no else branch, so an action of any other type is ignored. An exception
            // from a mapper or a cast leaves dispatch and releases the lock.
            when (action) {
                is PlayerAction -> reducePlayer(getPlayerState(), action)
                is SourceAction -> {
                    (findState(action.sourceId, SourceState::class) as SourceState?)?.let { reduceSource(it, action) }
                    (findState(action.sourceId, PlaybackState::class) as PlaybackState?)?.let { reducePlayback(it, action) }
                }
                is com.bitmovin.player.core.store.SourceAction.UpdateDvrWindow ->
                    (findState(action.sourceId, PlaybackState::class) as PlaybackState?)?.let {
                        it.dvrWindow.value = action.window
                        it.timing.value = com.bitmovin.player.core.timing.TimingInfo.of(action.window)
                    }
                is com.bitmovin.player.core.store.PlaybackAction.UpdatePlaybackTime -> getPlayerState().currentTime.value = action.time
                is PrivateCastEvent.PlayerState -> getPlayerState().castPlayerState.value = action
                is PrivateCastEvent.GetAvailableSubtitles -> getPlayerState().castSubtitleTracks.value = action.subtitleTracks
                is PrivateCastEvent.GetAvailableAudio -> getPlayerState().castAudioTracks.value = action.audioTracks
                is StoreAction.SetVolume -> getPlayerState().volume.run { value = value.copy(volume = action.volume) }
                is StoreAction.Mute -> getPlayerState().volume.run { value = value.copy(muted = true) }
                is StoreAction.Unmute -> getPlayerState().volume.run { value = value.copy(muted = false) }
            }
        }
    }

    /**
     * Append strips null ids before the mapper sees the list, while Insert passes them through.
     * For the error action, the mapper receives the action's value rather than the current error.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reducePlayer(state: PlayerState, action: PlayerAction) {
        when (action) {
            is PlayerAction.AppendSourceId -> state.sourceIds.value = AppendToListMapper(action)(state.sourceIds.value.filterNotNull()) as List<String?>
            is PlayerAction.InsertSourceId -> state.sourceIds.value = SourceIdsMapper(action)(state.sourceIds.value) as List<String?>
            is PlayerAction.UpdateSourceId -> state.sourceId.value = StringKeyMapper(action)(state.sourceId.value) as String
            is PlayerAction.UpdateDuration -> state.duration.value = DurationMapper(action)(state.duration.value) as Double
            is PlayerAction.UpdatePlaybackError -> state.playbackError.value = ErrorMapper(action)(action.value) as com.bitmovin.player.core.m.PlaybackError
            is PlayerAction.UpdatePlaybackStatus -> state.status.value = PlaybackStateMapper(action)(state.status.value) as com.bitmovin.player.core.m.PlaybackStatus
            is PlayerAction.UpdatePlaybackInfo -> state.playbackInfo.value = TrackMapper(action)(state.playbackInfo.value) as com.bitmovin.player.core.m.PlaybackInfo?
        }
    }

    /**
     * For metadata and quality, the mapper receives the action's value, not the current one, and
     * audio tracks skip mappers entirely. The selected subtitle is stored wrapped in a
     * SubtitleTrackHandle, and the mapper receives its inner track.
     */
    private fun reduceSource(state: SourceState, action: SourceAction) {
        when (action) {
            is SourceAction.UpdateAudioQuality -> state.audioQuality.value = AudioQualityMapper(action)(state.audioQuality.value) as com.bitmovin.player.api.media.audio.quality.AudioQuality?
            is SourceAction.UpdateAudioTrack -> state.audioTrack.value = AudioTrackMapper(action)(state.audioTrack.value) as com.bitmovin.player.api.media.audio.AudioTrack?
            is SourceAction.UpdateAudioTracks -> state.audioTracks.value = action.value
            is SourceAction.UpdateLoadingState -> state.loadingState.value = LoadingStateMapper(action)(state.loadingState.value) as com.bitmovin.player.api.source.LoadingState
            is SourceAction.UpdateMetadata -> state.metadata.value = MetadataMapper(action)(action.value) as com.bitmovin.player.core.f.MediaInfo
            is SourceAction.UpdateQuality -> state.quality.value = QualityMapper(action)(action.value) as com.bitmovin.player.core.f.MediaInfo
            is SourceAction.SelectSubtitleTrack -> state.selectedSubtitleTrack.value = SubtitleTrackHandle(SubtitleQualityMapper(action)(state.selectedSubtitleTrack.value?.track) as com.bitmovin.player.api.media.subtitle.SubtitleTrack?)
            is SourceAction.UpdateSubtitleTrack -> state.subtitleTrack.value = SubtitleTrackMapper(action)(state.subtitleTrack.value) as com.bitmovin.player.api.media.subtitle.SubtitleTrack?
            is SourceAction.UpdatePeriodUids -> state.periodUids.value = TrackSourceMapper(action)(state.periodUids.value) as com.bitmovin.player.core.media.PeriodUids?
            is SourceAction.UpdateVideoQuality -> state.videoQuality.value = VideoQualityMapper(action)(state.videoQuality.value) as com.bitmovin.player.api.media.video.quality.VideoQuality?
        }
    }

    /** The playback state follows the selections made for its source; null means auto. */
    private fun reducePlayback(state: PlaybackState, action: SourceAction) {
        // Only the two quality selections replace null with a constant. UpdateVideoQuality("s1",
        // null) sets AUTO_QUALITY here, while a null audio track or subtitle is stored as null.
        when (action) {
            is SourceAction.UpdateAudioTrack -> state.selectedAudio.value = action.value
            is SourceAction.UpdateAudioQuality -> state.selectedAudioQuality.value = action.value ?: PlaybackState.AUTO_AUDIO_QUALITY
            is SourceAction.UpdateVideoQuality -> state.selectedVideoQuality.value = action.value ?: com.bitmovin.player.core.quality.VideoQualityConstants.AUTO_QUALITY
            is SourceAction.SelectSubtitleTrack -> state.selectedSubtitle.value = action.value
            else -> Unit
        }
    }

    /**
     * The id must match exactly, so a null id matches only states stored with a null id; a null
     * type matches any class. With (SourceState, "a") stored before (PlaybackState, "a"),
     * findState("a", null) returns the SourceState.
     */
    override fun findState(id: String?, type: KClass<out State>?): State? = synchronized(states) {
        states.entries.firstOrNull { (key, _) -> key.second == id && (type == null || key.first == type) }?.value
    }

    override fun setState(state: State) {
        synchronized(states) { states[state::class to state.id] = state }
    }

    /**
     * Only a null id falls back to the first state of the type under any id. With just
     * (PlaybackState, "a") stored, getState(null, PlaybackState::class) returns it, but
     * getState("b", PlaybackState::class) returns null.
     */
    override fun getState(id: String?, type: KClass<out State>?): State? = synchronized(states) {
        findState(id, type) ?: if (id == null) states.values.firstOrNull { type == null || it::class == type } else null
    }

    /**
     * A null type removes every state stored under the id.
     */
    override fun removeState(id: String?, type: KClass<out State>?) {
        synchronized(states) { states.keys.removeAll { it.second == id && (type == null || it.first == type) } }
    }

    /**
     * Because the null-id lookup falls back to any id, an existing PlayerState is found whatever
     * its id; a new one is stored only when none exists.
     */
    override fun getPlayerState(): PlayerState =
        getState(null, PlayerState::class) as PlayerState? ?: PlayerState().also { setState(it) }

    /** The first source's playback state; an idle one while no source is loaded. */
    override fun getPlaybackState(): PlaybackState = getState(null, PlaybackState::class) as PlaybackState? ?: PlaybackState(null)
}

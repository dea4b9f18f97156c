/*
 * Each store change is an immutable data class that DefaultStore.dispatch matches by type. A
 * PlayerAction carries the new input for one field of the player state. A SourceAction also
 * carries the id of the source whose states it changes.
 */
package com.bitmovin.player.core.k

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.f.MediaInfo
import com.bitmovin.player.core.m.PlaybackError
import com.bitmovin.player.core.m.PlaybackInfo
import com.bitmovin.player.core.m.PlaybackStatus
import com.bitmovin.player.core.media.PeriodUids

/** A change asked of the store. */
interface Action

/** Changes of the player's own state. */
sealed class PlayerAction : Action {
    /**
     * DefaultStore drops null entries from the id list before appending, whereas InsertSourceId
     * receives the list with its nulls.
     */
    data class AppendSourceId(val value: String) : PlayerAction()
    data class InsertSourceId(val value: String) : PlayerAction()
    data class UpdateSourceId(val value: String) : PlayerAction()
    data class UpdateDuration(val value: Double) : PlayerAction()
    data class UpdatePlaybackError(val value: PlaybackError) : PlayerAction()
    data class UpdatePlaybackStatus(val value: PlaybackStatus) : PlayerAction()
    data class UpdatePlaybackInfo(val value: PlaybackInfo?) : PlayerAction()
}

/** Changes of one source's state, and of its playback state where that holds the value. */
sealed class SourceAction : Action {
    /**
     * DefaultStore looks up states by this exact id; if no state is stored under it, the action
     * changes nothing.
     */
    abstract val sourceId: String

    /**
     * A null value sets the playback state's selected audio quality to its auto constant.
     */
    data class UpdateAudioQuality(override val sourceId: String, val value: AudioQuality?) : SourceAction()
    data class UpdateAudioTrack(override val sourceId: String, val value: AudioTrack?) : SourceAction()
    /**
     * Stored as given; no mapper runs for this action.
     */
    data class UpdateAudioTracks(override val sourceId: String, val value: Map<AudioTrack, List<AudioQuality>>) : SourceAction()
    data class UpdateLoadingState(override val sourceId: String, val value: LoadingState) : SourceAction()
    data class UpdateMetadata(override val sourceId: String, val value: MediaInfo) : SourceAction()
    data class UpdateQuality(override val sourceId: String, val value: MediaInfo) : SourceAction()
    /**
     * Unlike UpdateSubtitleTrack, this also sets the selected subtitle of the source's playback
     * state.
     */
    data class SelectSubtitleTrack(override val sourceId: String, val value: SubtitleTrack?) : SourceAction()
    data class UpdateSubtitleTrack(override val sourceId: String, val value: SubtitleTrack?) : SourceAction()
    data class UpdatePeriodUids(override val sourceId: String, val value: PeriodUids?) : SourceAction()
    data class UpdateVideoQuality(override val sourceId: String, val value: VideoQuality?) : SourceAction()
}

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
import com.bitmovin.player.core.quality.VideoQualityConstants
import kotlinx.coroutines.flow.MutableStateFlow

/** A piece of the store's state; id is the source it belongs to, null for the player's own. */
interface State {
    val id: String?
}

/** The player's state. */
class PlayerState : State {
    override val id: String? = null
    /**
     * Ids of the sources in the store; starts empty and allows null entries.
     */
    @JvmField val sourceIds = MutableStateFlow<List<String?>>(emptyList())
    @JvmField val sourceId = MutableStateFlow("")
    @JvmField val duration = MutableStateFlow(0.0)
    @JvmField val playbackError = MutableStateFlow<PlaybackError?>(null)
    @JvmField val status = MutableStateFlow(PlaybackStatus.Idle)
    @JvmField val playbackInfo = MutableStateFlow<PlaybackInfo?>(null)
    /**
     * playbackState below is this same object, so a write through either name is seen through
     * both.
     */
    @JvmField val castState = StoreValue(com.bitmovin.player.core.n.CastState.Disconnected)
    /** Where the content plays: locally, or on a cast device as a session connects (the cast state). */
    @JvmField val playbackState = castState
    @JvmField val volumeState = StoreValue(com.bitmovin.player.core.volume.VolumeState())
    /**
     * The same object as volumeState; CorePlayer writes through volumeState.
     */
    @JvmField val volume = volumeState
    /**
     * Kept apart from castState; both start Disconnected and neither follows the other here.
     */
    @JvmField val castConnectionState = MutableStateFlow(com.bitmovin.player.core.remote.ConnectionState.Disconnected)
    /** The playback time last reported, in seconds. */
    @JvmField val currentTime = MutableStateFlow(0.0)
    /** What the cast receiver last reported: its player state and the subtitle and audio tracks of its media. */
    @JvmField val castPlayerState = StoreValue<com.bitmovin.player.event.PrivateCastEvent.PlayerState?>(null)
    /**
     * Empty until the receiver reports tracks.
     */
    @JvmField val castSubtitleTracks = StoreValue<List<SubtitleTrack>>(emptyList())
    @JvmField val castAudioTracks = StoreValue<List<AudioTrack>>(emptyList())

    /** The id of the source playing now. */
    val activeSourceId: MutableStateFlow<String> get() = sourceId
}

/**
 * One source's state. The trackers hold it as their store and read its values as `store.state.x`.
 */
class SourceState(override val id: String?) : State {
    /**
     * Returns itself, so code written against a store reads a SourceState the same way.
     */
    val state: SourceState get() = this
    /**
     * CorePlayer moves this through Loading and Loaded and back to Unloaded with
     * SourceAction.UpdateLoadingState.
     */
    @JvmField val loadingState = MutableStateFlow(LoadingState.Unloaded)
    @JvmField val metadata = MutableStateFlow<MediaInfo?>(null)
    @JvmField val quality = MutableStateFlow<MediaInfo?>(null)
    /**
     * Each audio track is keyed to its qualities; empty until the tracks are known.
     */
    @JvmField val audioTracks = MutableStateFlow<Map<AudioTrack, List<AudioQuality>>>(emptyMap())
    @JvmField val audioTrack = MutableStateFlow<AudioTrack?>(null)
    @JvmField val audioQuality = MutableStateFlow<AudioQuality?>(null)
    @JvmField val videoQuality = MutableStateFlow<VideoQuality?>(null)
    /** The video qualities the engine's video tracks offer. */
    @JvmField val availableVideoQualities = MutableStateFlow<List<VideoQuality>>(emptyList())
    /** The subtitle track the engine shows. */
    @JvmField val subtitleTrack = StoreValue<SubtitleTrack?>(null)
    /** The subtitle track selected through the player. */
    @JvmField val selectedSubtitleTrack = StoreValue<SubtitleTrackHandle?>(null)
    /** The source's subtitle tracks, side-loaded and from the manifest. */
    @JvmField val subtitleTracks = StoreValue<List<SubtitleTrack>>(emptyList())
    @JvmField val periodUids = MutableStateFlow<PeriodUids?>(null)
    /**
     * Starts at 100, apart from the player's volumeState.
     */
    @JvmField val volume = MutableStateFlow(100.0)

    /**
     * The same object as subtitleTrack, under another name.
     */
    val nativeSubtitleTrack: StoreValue<SubtitleTrack?> get() = subtitleTrack
}

/** What a source's playback selects; auto qualities until a fixed one is chosen. */
class PlaybackState(override val id: String?) : State {
    /**
     * Separate from PlayerState.status; CorePlayer.updateStatus writes both.
     */
    @JvmField val status = MutableStateFlow(PlaybackStatus.Idle)
    @JvmField val activePeriodUid = MutableStateFlow<Any?>(null)
    @JvmField val activeAudio = MutableStateFlow<AudioTrack?>(null)
    @JvmField val selectedAudio = MutableStateFlow<AudioTrack?>(null)
    @JvmField val selectedAudioQuality = MutableStateFlow(AUTO_AUDIO_QUALITY)
    @JvmField val selectedVideoQuality = MutableStateFlow(VideoQualityConstants.AUTO_QUALITY)
    @JvmField val selectedSubtitle = MutableStateFlow<SubtitleTrack?>(null)
    /** The engine's window of the source: a live or a VOD window, null until the engine knows it. */
    @JvmField val dvrWindow = MutableStateFlow<com.bitmovin.player.core.timing.DvrWindow?>(null)
    /** Where the source's times count from, taken from its window. */
    @JvmField val timing = MutableStateFlow<com.bitmovin.player.core.timing.TimingInfo?>(null)

    /** The status and the selected subtitle, under the names the flows read (v_2). */
    val c get() = com.bitmovin.player.core.timing.StoreValue(status)
    /**
     * Each read of c or q builds a new wrapper, so don't compare them by identity.
     */
    val q get() = com.bitmovin.player.core.timing.StoreValue(selectedSubtitle)

    companion object {
        // One shared instance; selectedAudioQuality starts at it.
        val AUTO_AUDIO_QUALITY = AudioQuality("auto", "auto", -1, null)
    }
}

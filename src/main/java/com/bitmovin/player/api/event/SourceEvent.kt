package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.source.Source

/**
 * Events about one source: its tracks, qualities and warnings. Kotlin, so that the serialization
 * plugin can build serializers from the constructor properties; the fields stay plain for Java.
 */
abstract class SourceEvent : Event() {

    /**
     * Carries no source, unlike Load and Loaded; it holds only the timestamp.
     */
    class Unloaded : SourceEvent()

    /** The source starts loading. */
    class Load(@JvmField val source: Source) : SourceEvent()

    /** The source finished loading. */
    class Loaded(@JvmField val source: Source) : SourceEvent()

    /**
     * Old and new duration as plain Doubles; nothing requires that they differ.
     */
    class DurationChanged(@JvmField val from: Double, @JvmField val to: Double) : SourceEvent()

    /**
     * url and lastRedirectLocation may be null. isSuccess is passed in alongside httpStatus, not
     * derived from it.
     */
    class DownloadFinished(
        @JvmField val downloadType: HttpRequestType,
        @JvmField val url: String?,
        @JvmField val lastRedirectLocation: String?,
        @JvmField val downloadTime: Double,
        @JvmField val httpStatus: Int,
        @JvmField val size: Long,
        @JvmField val isSuccess: Boolean,
    ) : SourceEvent()

    /** data is extra detail for the listener; it is not serialized. */
    class Error(@JvmField val code: SourceErrorCode, @JvmField val message: String?, @JvmField val data: Any?) : SourceEvent()

    /** Older form of AudioTrackChanged. */
    class AudioChanged(@JvmField val sourceAudio: AudioTrack?, @JvmField val targetAudio: AudioTrack?) : SourceEvent()

    /**
     * Same fields as AudioChanged; either side may be null.
     */
    class AudioTrackChanged(@JvmField val sourceAudio: AudioTrack?, @JvmField val targetAudio: AudioTrack?) : SourceEvent()

    /**
     * Either side may be null.
     */
    class AudioQualityChanged(@JvmField val sourceQuality: AudioQuality?, @JvmField val targetQuality: AudioQuality?) : SourceEvent()

    /**
     * Either side may be null.
     */
    class AudioDownloadQualityChanged(@JvmField val sourceQuality: AudioQuality?, @JvmField val targetQuality: AudioQuality?) : SourceEvent()

    /**
     * Either side may be null.
     */
    class VideoDownloadQualityChanged(@JvmField val sourceQuality: VideoQuality?, @JvmField val targetQuality: VideoQuality?) : SourceEvent()

    class VideoQualityAdded(@JvmField val videoQuality: VideoQuality) : SourceEvent()

    class VideoQualityRemoved(@JvmField val videoQuality: VideoQuality) : SourceEvent()

    /**
     * Both lists are held as given, and each event keeps the whole old and new set.
     */
    class VideoQualitiesChanged(@JvmField val oldVideoQualities: List<VideoQuality>, @JvmField val newVideoQualities: List<VideoQuality>) : SourceEvent()

    class SubtitleTrackAdded(@JvmField val subtitle: SubtitleTrack) : SourceEvent()

    class SubtitleTrackRemoved(@JvmField val subtitle: SubtitleTrack) : SourceEvent()

    /** Older form of SubtitleTrackAdded. */
    class SubtitleAdded(@JvmField val subtitle: SubtitleTrack) : SourceEvent()

    /** Older form of SubtitleTrackRemoved. */
    class SubtitleRemoved(@JvmField val subtitle: SubtitleTrack) : SourceEvent()

    /**
     * Either side may be null.
     */
    class SubtitleTrackChanged(@JvmField val sourceSubtitle: SubtitleTrack?, @JvmField val targetSubtitle: SubtitleTrack?) : SourceEvent()

    /** Older form of SubtitleTrackChanged. */
    class SubtitleChanged(@JvmField val sourceSubtitle: SubtitleTrack?, @JvmField val targetSubtitle: SubtitleTrack?) : SourceEvent()

    /**
     * Both lists are held as given.
     */
    class SubtitleTracksChanged(@JvmField val oldSubtitleTracks: List<SubtitleTrack>, @JvmField val newSubtitleTracks: List<SubtitleTrack>) : SourceEvent()

    class AudioTrackAdded(@JvmField val track: AudioTrack) : SourceEvent()

    class AudioTrackRemoved(@JvmField val track: AudioTrack) : SourceEvent()

    /** Older form of AudioTrackAdded, sent right after it. */
    class AudioAdded(@JvmField val track: AudioTrack, @JvmField val time: Double) : SourceEvent()

    /** Older form of AudioTrackRemoved, sent right after it. */
    class AudioRemoved(@JvmField val track: AudioTrack, @JvmField val time: Double) : SourceEvent()

    /**
     * Both lists are held as given.
     */
    class AudioTracksChanged(@JvmField val oldAudioTracks: List<AudioTrack>, @JvmField val newAudioTracks: List<AudioTrack>) : SourceEvent()

    class AudioQualityAdded(@JvmField val audioQuality: AudioQuality) : SourceEvent()

    class AudioQualityRemoved(@JvmField val audioQuality: AudioQuality) : SourceEvent()

    /**
     * Both lists are held as given.
     */
    class AudioQualitiesChanged(@JvmField val oldAudioQualities: List<AudioQuality>, @JvmField val newAudioQualities: List<AudioQuality>) : SourceEvent()

    /**
     * Unlike the download and audio forms, both qualities here are non-null types.
     */
    class VideoQualityChanged(@JvmField val sourceQuality: VideoQuality, @JvmField val targetQuality: VideoQuality) : SourceEvent()

    /** The DRM data of the source (its PSSH box) was parsed. */
    class DrmDataParsed(@JvmField val data: DrmData) : SourceEvent()

    /** Timed metadata of the given type was parsed from the source. */
    class MetadataParsed(@JvmField val metadata: Metadata, @JvmField val type: String) : SourceEvent()

    /**
     * code is required and message may be null.
     */
    class Warning(@JvmField val code: SourceWarningCode, @JvmField val message: String?) : SourceEvent()
}

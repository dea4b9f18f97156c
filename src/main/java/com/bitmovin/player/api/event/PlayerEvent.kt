package com.bitmovin.player.api.event

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.ImpressionData
import com.bitmovin.player.api.event.data.LicenseData
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.ui.ScalingMode

/**
 * Events about the player as a whole. Kotlin, so that the serialization plugin can build
 * serializers from the constructor properties; the fields stay plain for Java.
 */
abstract class PlayerEvent : Event() {

    /** adBreak may be null. */
    class AdBreakStarted(@JvmField val adBreak: AdBreak?) : PlayerEvent()

    /** adBreak may be null. */
    class AdBreakFinished(@JvmField val adBreak: AdBreak?) : PlayerEvent()

    /** ad may be null. */
    class AdFinished(@JvmField val ad: Ad?) : PlayerEvent()

    /** ad may be null. */
    class AdSkipped(@JvmField val ad: Ad?) : PlayerEvent()

    /**
     * adConfig is a non-null type and adBreak may be null.
     */
    class AdManifestLoad(@JvmField val adConfig: AdConfig, @JvmField val adBreak: AdBreak?) : PlayerEvent()

    /**
     * adBreak may be null here too; downloadTime is a whole-number Long.
     */
    class AdManifestLoaded(@JvmField val adConfig: AdConfig, @JvmField val adBreak: AdBreak?, @JvmField val downloadTime: Long) : PlayerEvent()

    /**
     * code is a plain Int, not a PlayerErrorCode; adItem, message and adConfig may each be null.
     */
    class AdError(@JvmField val adItem: AdItem?, @JvmField val code: Int, @JvmField val message: String?, @JvmField val adConfig: AdConfig?) : PlayerEvent()

    /**
     * Events with no fields carry only the timestamp the bus stamps.
     */
    class Active : PlayerEvent()

    class Inactive : PlayerEvent()

    class Ready : PlayerEvent()

    class Destroy : PlayerEvent()

    /**
     * time is a Double, like the other playback times of these events.
     */
    class Play(@JvmField val time: Double) : PlayerEvent()

    class PlaybackFinished : PlayerEvent()

    class Seeked : PlayerEvent()

    /** A seek starts: from where to where. */
    class Seek(@JvmField val from: SeekPosition, @JvmField val to: SeekPosition) : PlayerEvent()

    /** The licence server granted the licence. */
    class LicenseValidated(@JvmField val data: LicenseData) : PlayerEvent()

    /** Playback moved on from one source of the playlist to the next. */
    class PlaylistTransition(@JvmField val from: Source, @JvmField val to: Source) : PlayerEvent()

    /**
     * b is set once from time, and since both are final it always equals time.
     */
    class TimeChanged(@JvmField val time: Double) : PlayerEvent() {
        /** The time, under its shrunk name (DispatchRunnable kind 5). */
        @JvmField val b: Double = time
    }

    /**
     * c reads target on every access, so it never differs from target.
     */
    class TimeShift(@JvmField val position: Double, @JvmField val target: Double) : PlayerEvent() {
        /** The target, under the name the live handlers read. */
        val c: Double get() = target
    }

    class TimeShifted : PlayerEvent()

    class StallStarted : PlayerEvent()

    class StallEnded : PlayerEvent()

    class Muted : PlayerEvent()

    class Unmuted : PlayerEvent()

    class RenderFirstFrame : PlayerEvent()

    class DvrWindowExceeded : PlayerEvent()

    /** Built with elapsedTime first; written as droppedFrames, then elapsedTime. */
    class DroppedVideoFrames(@JvmField val elapsedTime: Double, @JvmField val droppedFrames: Int) : PlayerEvent()

    /**
     * aspectRatio is given, not computed from width and height; 1920 by 1080 would be about 1.78.
     */
    class VideoSizeChanged(@JvmField val width: Int, @JvmField val height: Int, @JvmField val aspectRatio: Float) : PlayerEvent()

    /**
     * from and to are both non-null types.
     */
    class ScalingModeChanged(@JvmField val from: ScalingMode, @JvmField val to: ScalingMode) : PlayerEvent()

    class FullscreenEnabled : PlayerEvent()

    class FullscreenDisabled : PlayerEvent()

    class FullscreenEnter : PlayerEvent()

    class FullscreenExit : PlayerEvent()

    class PictureInPictureAvailabilityChanged(@JvmField val isPictureInPictureAvailable: Boolean) : PlayerEvent()

    class PictureInPictureExit : PlayerEvent()

    class PictureInPictureEnter : PlayerEvent()

    class VrStereoChanged(@JvmField val isStereo: Boolean) : PlayerEvent()

    /**
     * VrViewingDirectionChange and VrViewingDirectionChanged are sibling classes, neither a
     * subclass of the other.
     */
    class VrViewingDirectionChange : PlayerEvent()

    class VrViewingDirectionChanged : PlayerEvent()

    class CastAvailable : PlayerEvent()

    class CastStart : PlayerEvent()

    /** deviceName may be null when the receiver gives none. */
    class CastStarted(@JvmField val deviceName: String?) : PlayerEvent()

    class CastStopped : PlayerEvent()

    class CastPaused : PlayerEvent()

    class CastPlaying : PlayerEvent()

    class CastPlaybackFinished : PlayerEvent()

    class CastTimeUpdated : PlayerEvent()

    /**
     * clickThroughUrl may be null.
     */
    class AdClicked(@JvmField val clickThroughUrl: String?) : PlayerEvent()

    class AdLinearityChanged(@JvmField val isLinear: Boolean) : PlayerEvent()

    /**
     * numberOfAds is not checked, so zero is accepted.
     */
    class AdScheduled(@JvmField val numberOfAds: Int) : PlayerEvent()

    /**
     * The name is fully qualified because AdQuartile inside this class means the event class
     * itself.
     */
    class AdQuartile(@JvmField val quartile: com.bitmovin.player.api.advertising.AdQuartile) : PlayerEvent()

    /**
     * Either side may be null.
     */
    class AudioPlaybackQualityChanged(@JvmField val sourceQuality: AudioQuality?, @JvmField val targetQuality: AudioQuality?) : PlayerEvent()

    /**
     * Either side may be null.
     */
    class VideoPlaybackQualityChanged(@JvmField val sourceQuality: VideoQuality?, @JvmField val targetQuality: VideoQuality?) : PlayerEvent()

    /** An ad starts playing. */
    class AdStarted(
        @JvmField val clientType: AdSourceType?,
        @JvmField val clickThroughUrl: String?,
        @JvmField val indexInQueue: Int,
        @JvmField val duration: Double,
        @JvmField val timeOffset: Double,
        @JvmField val position: String?,
        @JvmField val skipOffset: Double,
        @JvmField val ad: Ad?,
    ) : PlayerEvent()

    /** data is extra detail for the listener; it is not serialized. */
    class Error(@JvmField val code: PlayerErrorCode, @JvmField val message: String?, @JvmField val data: Any?) : PlayerEvent()

    /**
     * code is required and message may be null.
     */
    class Warning(@JvmField val code: PlayerWarningCode, @JvmField val message: String?) : PlayerEvent()

    /** Something the player did that listeners may want to know; nothing went wrong. */
    class Info(@JvmField val message: String) : PlayerEvent()

    /**
     * time is a Double position, as in Play.
     */
    class Paused(@JvmField val time: Double) : PlayerEvent()

    /**
     * time is a Double position, as in Play.
     */
    class Playing(@JvmField val time: Double) : PlayerEvent()

    /** A source was added to the playlist at index. */
    class SourceAdded(@JvmField val source: Source, @JvmField val index: Int) : PlayerEvent()

    /** The source at index was removed from the playlist. */
    class SourceRemoved(@JvmField val source: Source, @JvmField val index: Int) : PlayerEvent()

    /** The cast session waits for a receiver to be chosen. */
    class CastWaitingForDevice(@JvmField val castPayload: CastPayload) : PlayerEvent()

    /** An ad impression was reported. */
    class Impression(@JvmField val data: ImpressionData) : PlayerEvent()

    /** Timed metadata of the given type is reached in playback. */
    class Metadata(@JvmField val metadata: com.bitmovin.player.api.metadata.Metadata, @JvmField val type: String) : PlayerEvent()

    /** A subtitle cue is shown. */
    class CueEnter(@JvmField val cue: Cue) : PlayerEvent()

    /** A subtitle cue is hidden. */
    class CueExit(@JvmField val cue: Cue) : PlayerEvent()
}

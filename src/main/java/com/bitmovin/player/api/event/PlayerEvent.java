package com.bitmovin.player.api.event;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.ui.ScalingMode;

/**
 * Events about the player as a whole.
 */
public abstract class PlayerEvent extends Event {

    /** adBreak may be null. */
    public static final class AdBreakStarted extends PlayerEvent {
        public final AdBreak adBreak;

        public AdBreakStarted(AdBreak adBreak) {
            this.adBreak = adBreak;
        }
    }

    /** adBreak may be null. */
    public static final class AdBreakFinished extends PlayerEvent {
        public final AdBreak adBreak;

        public AdBreakFinished(AdBreak adBreak) {
            this.adBreak = adBreak;
        }
    }

    /** ad may be null. */
    public static final class AdFinished extends PlayerEvent {
        public final Ad ad;

        public AdFinished(Ad ad) {
            this.ad = ad;
        }
    }

    /** ad may be null. */
    public static final class AdSkipped extends PlayerEvent {
        public final Ad ad;

        public AdSkipped(Ad ad) {
            this.ad = ad;
        }
    }

    public static final class AdManifestLoad extends PlayerEvent {
        public final AdConfig adConfig;
        public final AdBreak adBreak;

        public AdManifestLoad(AdConfig adConfig, AdBreak adBreak) {
            this.adConfig = adConfig;
            this.adBreak = adBreak;
        }
    }

    public static final class AdManifestLoaded extends PlayerEvent {
        public final AdConfig adConfig;
        public final AdBreak adBreak;
        public final long downloadTime;

        public AdManifestLoaded(AdConfig adConfig, AdBreak adBreak, long downloadTime) {
            this.adConfig = adConfig;
            this.adBreak = adBreak;
            this.downloadTime = downloadTime;
        }
    }

    public static final class AdError extends PlayerEvent {
        public final AdItem adItem;
        public final int code;
        public final String message;
        public final AdConfig adConfig;

        public AdError(AdItem adItem, int code, String message, AdConfig adConfig) {
            this.adItem = adItem;
            this.code = code;
            this.message = message;
            this.adConfig = adConfig;
        }
    }


    public static final class Active extends PlayerEvent {
    }

    public static final class Inactive extends PlayerEvent {
    }

    public static final class Ready extends PlayerEvent {
    }

    public static final class Destroy extends PlayerEvent {
    }

    public static final class Play extends PlayerEvent {
        public final double time;

        public Play(double time) {
            this.time = time;
        }
    }

    public static final class PlaybackFinished extends PlayerEvent {
    }

    public static final class Seeked extends PlayerEvent {
    }

    /** A seek starts: from where to where. */
    public static final class Seek extends PlayerEvent {
        public final com.bitmovin.player.api.event.data.SeekPosition from;
        public final com.bitmovin.player.api.event.data.SeekPosition to;

        public Seek(com.bitmovin.player.api.event.data.SeekPosition from, com.bitmovin.player.api.event.data.SeekPosition to) {
            this.from = from;
            this.to = to;
        }
    }

    /** The licence server granted the licence. */
    public static final class LicenseValidated extends PlayerEvent {
        public final com.bitmovin.player.api.event.data.LicenseData data;

        public LicenseValidated(com.bitmovin.player.api.event.data.LicenseData data) {
            this.data = data;
        }
    }

    /** Playback moved on from one source of the playlist to the next. */
    public static final class PlaylistTransition extends PlayerEvent {
        public final com.bitmovin.player.api.source.Source from;
        public final com.bitmovin.player.api.source.Source to;

        public PlaylistTransition(com.bitmovin.player.api.source.Source from, com.bitmovin.player.api.source.Source to) {
            this.from = from;
            this.to = to;
        }
    }

    public static final class TimeChanged extends PlayerEvent {
        public final double time;

        public TimeChanged(double time) {
            this.time = time;
        }
    }

    public static final class TimeShift extends PlayerEvent {
        public final double position;
        public final double target;

        public TimeShift(double position, double target) {
            this.position = position;
            this.target = target;
        }
    }

    public static final class TimeShifted extends PlayerEvent {
    }

    public static final class StallStarted extends PlayerEvent {
    }

    public static final class StallEnded extends PlayerEvent {
    }

    public static final class Muted extends PlayerEvent {
    }

    public static final class Unmuted extends PlayerEvent {
    }

    public static final class RenderFirstFrame extends PlayerEvent {
    }

    public static final class DvrWindowExceeded extends PlayerEvent {
    }

    /** Built with elapsedTime first; written as droppedFrames, then elapsedTime. */
    public static final class DroppedVideoFrames extends PlayerEvent {
        public final int droppedFrames;
        public final double elapsedTime;

        public DroppedVideoFrames(double elapsedTime, int droppedFrames) {
            this.elapsedTime = elapsedTime;
            this.droppedFrames = droppedFrames;
        }
    }

    public static final class VideoSizeChanged extends PlayerEvent {
        public final int width;
        public final int height;
        public final float aspectRatio;

        public VideoSizeChanged(int width, int height, float aspectRatio) {
            this.width = width;
            this.height = height;
            this.aspectRatio = aspectRatio;
        }
    }

    public static final class ScalingModeChanged extends PlayerEvent {
        public final ScalingMode from;
        public final ScalingMode to;

        public ScalingModeChanged(ScalingMode from, ScalingMode to) {
            this.from = from;
            this.to = to;
        }
    }

    public static final class FullscreenEnabled extends PlayerEvent {
    }

    public static final class FullscreenDisabled extends PlayerEvent {
    }

    public static final class FullscreenEnter extends PlayerEvent {
    }

    public static final class FullscreenExit extends PlayerEvent {
    }

    public static final class PictureInPictureAvailabilityChanged extends PlayerEvent {
        public final boolean isPictureInPictureAvailable;

        public PictureInPictureAvailabilityChanged(boolean isPictureInPictureAvailable) {
            this.isPictureInPictureAvailable = isPictureInPictureAvailable;
        }
    }

    public static final class PictureInPictureExit extends PlayerEvent {
    }

    public static final class PictureInPictureEnter extends PlayerEvent {
    }

    public static final class VrStereoChanged extends PlayerEvent {
        public final boolean isStereo;

        public VrStereoChanged(boolean isStereo) {
            this.isStereo = isStereo;
        }
    }

    public static final class VrViewingDirectionChange extends PlayerEvent {
    }

    public static final class VrViewingDirectionChanged extends PlayerEvent {
    }

    public static final class CastAvailable extends PlayerEvent {
    }

    public static final class CastStart extends PlayerEvent {
    }

    /** deviceName may be null when the receiver gives none. */
    public static final class CastStarted extends PlayerEvent {
        public final String deviceName;

        public CastStarted(String deviceName) {
            this.deviceName = deviceName;
        }
    }

    public static final class CastStopped extends PlayerEvent {
    }

    public static final class CastPaused extends PlayerEvent {
    }

    public static final class CastPlaying extends PlayerEvent {
    }

    public static final class CastPlaybackFinished extends PlayerEvent {
    }

    public static final class CastTimeUpdated extends PlayerEvent {
    }

    public static final class AdClicked extends PlayerEvent {
        public final String clickThroughUrl;

        public AdClicked(String clickThroughUrl) {
            this.clickThroughUrl = clickThroughUrl;
        }
    }

    public static final class AdLinearityChanged extends PlayerEvent {
        public final boolean isLinear;

        public AdLinearityChanged(boolean isLinear) {
            this.isLinear = isLinear;
        }
    }

    public static final class AdScheduled extends PlayerEvent {
        public final int numberOfAds;

        public AdScheduled(int numberOfAds) {
            this.numberOfAds = numberOfAds;
        }
    }

    public static final class AdQuartile extends PlayerEvent {
        public final com.bitmovin.player.api.advertising.AdQuartile quartile;

        public AdQuartile(com.bitmovin.player.api.advertising.AdQuartile quartile) {
            this.quartile = quartile;
        }
    }

    public static final class AudioPlaybackQualityChanged extends PlayerEvent {
        public final AudioQuality sourceQuality;
        public final AudioQuality targetQuality;

        public AudioPlaybackQualityChanged(AudioQuality sourceQuality, AudioQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.targetQuality = targetQuality;
        }
    }

    public static final class VideoPlaybackQualityChanged extends PlayerEvent {
        public final VideoQuality sourceQuality;
        public final VideoQuality targetQuality;

        public VideoPlaybackQualityChanged(VideoQuality sourceQuality, VideoQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.targetQuality = targetQuality;
        }
    }

    /** An ad starts playing. */
    public static final class AdStarted extends PlayerEvent {
        public final com.bitmovin.player.api.advertising.AdSourceType clientType;
        public final String clickThroughUrl;
        public final int indexInQueue;
        public final double duration;
        public final double timeOffset;
        public final String position;
        public final double skipOffset;
        public final com.bitmovin.player.api.advertising.Ad ad;

        public AdStarted(com.bitmovin.player.api.advertising.AdSourceType clientType, String clickThroughUrl, int indexInQueue,
                double duration, double timeOffset, String position, double skipOffset, com.bitmovin.player.api.advertising.Ad ad) {
            this.clientType = clientType;
            this.clickThroughUrl = clickThroughUrl;
            this.indexInQueue = indexInQueue;
            this.duration = duration;
            this.timeOffset = timeOffset;
            this.position = position;
            this.skipOffset = skipOffset;
            this.ad = ad;
        }
    }

    /** data is extra detail for the listener; it is not serialized. */
    public static final class Error extends PlayerEvent {
        public final PlayerErrorCode code;
        public final String message;
        public final Object data;

        public Error(PlayerErrorCode code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    public static final class Warning extends PlayerEvent {
        public final PlayerWarningCode code;
        public final String message;

        public Warning(PlayerWarningCode code, String message) {
            this.code = code;
            this.message = message;
        }
    }


    public static final class Paused extends PlayerEvent {
        public final double time;

        public Paused(double time) {
            this.time = time;
        }
    }

    public static final class Playing extends PlayerEvent {
        public final double time;

        public Playing(double time) {
            this.time = time;
        }
    }

    /** A source was added to the playlist at index. */
    public static final class SourceAdded extends PlayerEvent {
        public final com.bitmovin.player.api.source.Source source;
        public final int index;

        public SourceAdded(com.bitmovin.player.api.source.Source source, int index) {
            this.source = source;
            this.index = index;
        }
    }

    /** The source at index was removed from the playlist. */
    public static final class SourceRemoved extends PlayerEvent {
        public final com.bitmovin.player.api.source.Source source;
        public final int index;

        public SourceRemoved(com.bitmovin.player.api.source.Source source, int index) {
            this.source = source;
            this.index = index;
        }
    }

    /** The cast session waits for a receiver to be chosen. */
    public static final class CastWaitingForDevice extends PlayerEvent {
        public final com.bitmovin.player.api.event.data.CastPayload castPayload;

        public CastWaitingForDevice(com.bitmovin.player.api.event.data.CastPayload castPayload) {
            this.castPayload = castPayload;
        }
    }

    /** An ad impression was reported. */
    public static final class Impression extends PlayerEvent {
        public final com.bitmovin.player.api.event.data.ImpressionData data;

        public Impression(com.bitmovin.player.api.event.data.ImpressionData data) {
            this.data = data;
        }
    }

    /** Timed metadata of the given type is reached in playback. */
    public static final class Metadata extends PlayerEvent {
        public final com.bitmovin.player.api.metadata.Metadata metadata;
        public final String type;

        public Metadata(com.bitmovin.player.api.metadata.Metadata metadata, String type) {
            this.metadata = metadata;
            this.type = type;
        }
    }

    /** A subtitle cue is shown. */
    public static final class CueEnter extends PlayerEvent {
        public final com.bitmovin.player.api.media.subtitle.Cue cue;

        public CueEnter(com.bitmovin.player.api.media.subtitle.Cue cue) {
            this.cue = cue;
        }
    }

    /** A subtitle cue is hidden. */
    public static final class CueExit extends PlayerEvent {
        public final com.bitmovin.player.api.media.subtitle.Cue cue;

        public CueExit(com.bitmovin.player.api.media.subtitle.Cue cue) {
            this.cue = cue;
        }
    }
}

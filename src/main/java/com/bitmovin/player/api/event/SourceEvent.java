package com.bitmovin.player.api.event;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import java.util.List;

/**
 * Events about one source: its tracks, qualities and warnings.
 */
public abstract class SourceEvent extends Event {

    public static final class Unloaded extends SourceEvent {
    }

    public static final class DurationChanged extends SourceEvent {
        public final double from;
        public final double to;

        public DurationChanged(double from, double to) {
            this.from = from;
            this.to = to;
        }
    }

    public static final class DownloadFinished extends SourceEvent {
        public final HttpRequestType downloadType;
        public final String url;
        public final String lastRedirectLocation;
        public final double downloadTime;
        public final int httpStatus;
        public final long size;
        public final boolean isSuccess;

        public DownloadFinished(HttpRequestType downloadType, String url, String lastRedirectLocation, double downloadTime, int httpStatus, long size, boolean isSuccess) {
            this.downloadType = downloadType;
            this.url = url;
            this.lastRedirectLocation = lastRedirectLocation;
            this.downloadTime = downloadTime;
            this.httpStatus = httpStatus;
            this.size = size;
            this.isSuccess = isSuccess;
        }
    }

    /** data is extra detail for the listener; it is not serialized. */
    public static final class Error extends SourceEvent {
        public final SourceErrorCode code;
        public final String message;
        public final Object data;

        public Error(SourceErrorCode code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    /** Older form of AudioTrackChanged. */
    public static final class AudioChanged extends SourceEvent {
        public final AudioTrack sourceAudio;
        public final AudioTrack targetAudio;

        public AudioChanged(AudioTrack sourceAudio, AudioTrack targetAudio) {
            this.sourceAudio = sourceAudio;
            this.targetAudio = targetAudio;
        }
    }

    public static final class AudioTrackChanged extends SourceEvent {
        public final AudioTrack sourceAudio;
        public final AudioTrack targetAudio;

        public AudioTrackChanged(AudioTrack sourceAudio, AudioTrack targetAudio) {
            this.sourceAudio = sourceAudio;
            this.targetAudio = targetAudio;
        }
    }

    public static final class AudioQualityChanged extends SourceEvent {
        public final AudioQuality sourceQuality;
        public final AudioQuality targetQuality;

        public AudioQualityChanged(AudioQuality sourceQuality, AudioQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.targetQuality = targetQuality;
        }
    }

    public static final class AudioDownloadQualityChanged extends SourceEvent {
        public final AudioQuality sourceQuality;
        public final AudioQuality targetQuality;

        public AudioDownloadQualityChanged(AudioQuality sourceQuality, AudioQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.targetQuality = targetQuality;
        }
    }

    public static final class VideoDownloadQualityChanged extends SourceEvent {
        public final VideoQuality sourceQuality;
        public final VideoQuality targetQuality;

        public VideoDownloadQualityChanged(VideoQuality sourceQuality, VideoQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.targetQuality = targetQuality;
        }
    }

    public static final class VideoQualityAdded extends SourceEvent {
        public final VideoQuality videoQuality;

        public VideoQualityAdded(VideoQuality videoQuality) {
            this.videoQuality = videoQuality;
        }
    }

    public static final class VideoQualityRemoved extends SourceEvent {
        public final VideoQuality videoQuality;

        public VideoQualityRemoved(VideoQuality videoQuality) {
            this.videoQuality = videoQuality;
        }
    }

    public static final class VideoQualitiesChanged extends SourceEvent {
        public final List<VideoQuality> oldVideoQualities;
        public final List<VideoQuality> newVideoQualities;

        public VideoQualitiesChanged(List<VideoQuality> oldVideoQualities, List<VideoQuality> newVideoQualities) {
            this.oldVideoQualities = oldVideoQualities;
            this.newVideoQualities = newVideoQualities;
        }
    }

    public static final class SubtitleTrackAdded extends SourceEvent {
        public final SubtitleTrack subtitle;

        public SubtitleTrackAdded(SubtitleTrack subtitle) {
            this.subtitle = subtitle;
        }
    }

    public static final class SubtitleTrackRemoved extends SourceEvent {
        public final SubtitleTrack subtitle;

        public SubtitleTrackRemoved(SubtitleTrack subtitle) {
            this.subtitle = subtitle;
        }
    }

    /** Older form of SubtitleTrackAdded. */
    public static final class SubtitleAdded extends SourceEvent {
        public final SubtitleTrack subtitle;

        public SubtitleAdded(SubtitleTrack subtitle) {
            this.subtitle = subtitle;
        }
    }

    /** Older form of SubtitleTrackRemoved. */
    public static final class SubtitleRemoved extends SourceEvent {
        public final SubtitleTrack subtitle;

        public SubtitleRemoved(SubtitleTrack subtitle) {
            this.subtitle = subtitle;
        }
    }

    public static final class SubtitleTrackChanged extends SourceEvent {
        public final SubtitleTrack sourceSubtitle;
        public final SubtitleTrack targetSubtitle;

        public SubtitleTrackChanged(SubtitleTrack sourceSubtitle, SubtitleTrack targetSubtitle) {
            this.sourceSubtitle = sourceSubtitle;
            this.targetSubtitle = targetSubtitle;
        }
    }

    /** Older form of SubtitleTrackChanged. */
    public static final class SubtitleChanged extends SourceEvent {
        public final SubtitleTrack sourceSubtitle;
        public final SubtitleTrack targetSubtitle;

        public SubtitleChanged(SubtitleTrack sourceSubtitle, SubtitleTrack targetSubtitle) {
            this.sourceSubtitle = sourceSubtitle;
            this.targetSubtitle = targetSubtitle;
        }
    }

    public static final class SubtitleTracksChanged extends SourceEvent {
        public final List<SubtitleTrack> oldSubtitleTracks;
        public final List<SubtitleTrack> newSubtitleTracks;

        public SubtitleTracksChanged(List<SubtitleTrack> oldSubtitleTracks, List<SubtitleTrack> newSubtitleTracks) {
            this.oldSubtitleTracks = oldSubtitleTracks;
            this.newSubtitleTracks = newSubtitleTracks;
        }
    }


    public static final class AudioTrackAdded extends SourceEvent {
        public final AudioTrack track;

        public AudioTrackAdded(AudioTrack track) {
            this.track = track;
        }
    }

    public static final class AudioTrackRemoved extends SourceEvent {
        public final AudioTrack track;

        public AudioTrackRemoved(AudioTrack track) {
            this.track = track;
        }
    }

    /** Older form of AudioTrackAdded, sent right after it. */
    public static final class AudioAdded extends SourceEvent {
        public final AudioTrack track;
        public final double time;

        public AudioAdded(AudioTrack track, double time) {
            this.track = track;
            this.time = time;
        }
    }

    /** Older form of AudioTrackRemoved, sent right after it. */
    public static final class AudioRemoved extends SourceEvent {
        public final AudioTrack track;
        public final double time;

        public AudioRemoved(AudioTrack track, double time) {
            this.track = track;
            this.time = time;
        }
    }

    public static final class AudioTracksChanged extends SourceEvent {
        public final List<AudioTrack> oldAudioTracks;
        public final List<AudioTrack> newAudioTracks;

        public AudioTracksChanged(List<AudioTrack> oldAudioTracks, List<AudioTrack> newAudioTracks) {
            this.oldAudioTracks = oldAudioTracks;
            this.newAudioTracks = newAudioTracks;
        }
    }

    public static final class AudioQualityAdded extends SourceEvent {
        public final AudioQuality audioQuality;

        public AudioQualityAdded(AudioQuality audioQuality) {
            this.audioQuality = audioQuality;
        }
    }

    public static final class AudioQualityRemoved extends SourceEvent {
        public final AudioQuality audioQuality;

        public AudioQualityRemoved(AudioQuality audioQuality) {
            this.audioQuality = audioQuality;
        }
    }

    public static final class AudioQualitiesChanged extends SourceEvent {
        public final List<AudioQuality> oldAudioQualities;
        public final List<AudioQuality> newAudioQualities;

        public AudioQualitiesChanged(List<AudioQuality> oldAudioQualities, List<AudioQuality> newAudioQualities) {
            this.oldAudioQualities = oldAudioQualities;
            this.newAudioQualities = newAudioQualities;
        }
    }

    public static final class VideoQualityChanged extends SourceEvent {
        public final VideoQuality sourceQuality;
        public final VideoQuality targetQuality;

        public VideoQualityChanged(VideoQuality sourceQuality, VideoQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.targetQuality = targetQuality;
        }
    }

    public static final class Warning extends SourceEvent {
        public final SourceWarningCode code;
        public final String message;

        public Warning(SourceWarningCode code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}

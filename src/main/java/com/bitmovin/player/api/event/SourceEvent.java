package com.bitmovin.player.api.event;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import java.util.List;

/**
 * Events about one source: its tracks, qualities and warnings.
 */
public abstract class SourceEvent extends Event {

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

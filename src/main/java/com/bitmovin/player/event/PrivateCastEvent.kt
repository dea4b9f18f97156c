package com.bitmovin.player.event

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.k.Action

/**
 * Events the player sends only to its own parts, never to the app's listeners.
 */
interface PrivateCastEvent {
    /**
     * What the cast receiver reports of its playback: the time (seconds), the selected subtitle and
     * audio (their identifiers) and whether it plays, is paused, has finished or plays a live stream.
     */
    data class PlayerState(
        @JvmField val time: Double,
        @JvmField val subtitleId: String?,
        @JvmField val audioId: String?,
        @JvmField val isPlaying: Boolean,
        @JvmField val isPaused: Boolean,
        @JvmField val isFinished: Boolean,
        @JvmField val isLive: Boolean,
        @JvmField val timeShift: Double,
    ) : PrivateCastEvent, Action

    /** A cast session is ending: the local player takes over from the receiver. */
    class CastStopping : PrivateCastEvent

    /** The subtitle tracks the receiver's media has. */
    data class GetAvailableSubtitles(@JvmField val subtitleTracks: List<SubtitleTrack>) : PrivateCastEvent, Action

    /** The audio tracks the receiver's media has. */
    data class GetAvailableAudio(@JvmField val audioTracks: List<AudioTrack>) : PrivateCastEvent, Action
}

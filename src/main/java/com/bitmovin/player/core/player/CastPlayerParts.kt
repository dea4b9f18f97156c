package com.bitmovin.player.core.player

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.timing.PlaybackTimeSource

/** The cast parts name the player's source provider from here. */
typealias SourceProvider = com.bitmovin.player.core.source.SourceProvider

/** A source of the playlist as the cast parts hand it around (the receiver's current item maps to one). */
typealias SourceTrackMapper = InternalSource

/** Starts the local player's playback. */
interface LocalPlaybackService {
    fun play()
}

/** The player on this device, as the cast parts hand playback back to it. */
interface LocalPlayer {
    val currentTime: Double
    val playbackSpeed: Float

    fun seek(time: Double)

    fun timeShift(offset: Double)
}

/**
 * The player on the cast device: what the receiver reports, and the commands that go to it while a
 * session is on.
 */
internal interface RemotePlayer : Disposable {
    /** A cast session is on: commands go to the receiver. */
    val isCasting: Boolean
    val isLive: Boolean
    val timeShift: Double
    val currentTime: Double

    /** The receiver's playback time, as the player's time reporter reads it while casting. */
    val timeSource: PlaybackTimeSource
    /**
     * CorePlayer returns isPlaying and isPaused as they are while casting.
     */
    val isPlaying: Boolean
    val isPaused: Boolean
    val volume: Int
    val isMuted: Boolean

    /** The receiver's audio tracks and the one it plays, and its selected subtitle (null: off). */
    val availableAudio: List<AudioTrack>
    val audio: AudioTrack?
    val subtitle: SubtitleTrack?

    /** The receiver's playback speed. */
    val playbackSpeed: Float

    fun setAudio(trackId: String)

    /**
     * CorePlayer passes its trackId through unchanged, null included.
     */
    fun setSubtitle(trackId: String?)

    fun setPlaybackSpeed(speed: Float)

    /** Sends the player's sources to the receiver. */
    fun load()

    /**
     * CorePlayer forwards play and pause without its playRequested checks, so repeated calls reach
     * the receiver.
     */
    fun play()

    fun pause()

    /**
     * Gets the time unclamped, where a local seek clamps negatives to 0.
     */
    fun seek(time: Double)

    /**
     * Receives the caller's volume as is; CorePlayer clamps only the local volume to 0..100.
     */
    fun setVolume(volume: Int)

    fun mute()

    fun unmute()
}

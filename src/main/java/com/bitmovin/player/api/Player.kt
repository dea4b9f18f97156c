package com.bitmovin.player.api

import android.content.Context
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.StereoConfig
import com.bitmovin.player.core.player.create as createPlayer

/**
 * The player: loads a source, plays, pauses and seeks it, sets its volume, and tells listeners
 * what happens through events. Times are in seconds, the volume goes from 0 to 100.
 */
interface Player : EventEmitter<Event>, RemoteControlApi {
    /** Whether the source keeps its poster up (its shrunk name, DispatchRunnable kind 5). */
    fun t(): Boolean = source?.config?.isPosterPersistent == true

    /** Whether the player casts (its shrunk name, DispatchRunnable kind 4). */
    fun i(): Boolean = isCasting

    val config: PlayerConfig
    /**
     * Null while nothing is loaded; t() is then false.
     */
    val source: Source?
    val isPlaying: Boolean
    val isPaused: Boolean
    /**
     * In seconds. PlayerView hides the poster once this is above 0, unless the source keeps it up.
     */
    val currentTime: Double
    val duration: Double
    /**
     * Expected from 0 to 100, as the interface describes. Nothing in this interface clamps it.
     */
    var volume: Int
    val isMuted: Boolean

    /** The source is a live stream. */
    val isLive: Boolean

    /** How far playback is behind the live edge, in seconds (0 or negative); 0 for VOD. */
    val timeShift: Double

    /** The furthest time shift the live window allows, in seconds (negative); 0 without one. */
    val maxTimeShift: Double

    /** The speed playback runs at; 1 is normal speed. */
    val playbackSpeed: Float

    /** The source's subtitle tracks, side-loaded and from its manifest. */
    val availableSubtitles: List<SubtitleTrack>

    /** The source's audio tracks. */
    val availableAudio: List<AudioTrack>

    /** The selected subtitle track; null while subtitles are off. */
    val subtitle: SubtitleTrack?

    /** The audio track played; null without one. */
    val audio: AudioTrack?

    /** Selects the audio track with that id. */
    fun setAudio(trackId: String)

    /** The audio track's quality played, and the qualities it has. */
    val audioQuality: AudioQuality?
    val availableAudioQualities: List<AudioQuality>

    /** Selects the audio quality with that id; "auto" leaves the choice to the player. */
    fun setAudioQuality(qualityId: String)

    /** The video quality played, and the qualities the source has. */
    val videoQuality: VideoQuality?
    val availableVideoQualities: List<VideoQuality>

    /** Selects the video quality with that id; "auto" leaves the choice to the player. */
    fun setVideoQuality(qualityId: String)

    /** The video and audio qualities being played. */
    val playbackVideoData: VideoQuality?
    val playbackAudioData: AudioQuality?

    fun load(sourceConfig: SourceConfig)

    /** Selects the subtitle track with that id; null turns subtitles off. */
    fun setSubtitle(trackId: String?)

    /** The thumbnail of the source's thumbnail track at time (seconds); null where none is. */
    fun getThumbnail(time: Double): Thumbnail?

    fun unload()

    fun play()

    fun pause()

    fun seek(time: Double)

    /** Shifts a live stream's playback to offset seconds behind its live edge (0 or negative). */
    fun timeShift(offset: Double)

    fun mute()

    fun unmute()

    fun destroy()

    /** Playback waits for data. */
    val isStalled: Boolean

    /** Sets the speed playback runs at; 1 is normal speed. */
    fun setPlaybackSpeed(speed: Float)

    /** How 360° content is shown. */
    val stereoConfig: StereoConfig

    /**
     * Buffer levels for each buffer type and media type, read through getLength.
     */
    val buffer: BufferApi

    /**
     * create uses PlayerConfig() when no config is given, so the key must then come from the
     * manifest meta-data.
     */
    companion object {
        /**
         * Creates a player. Its licence key is [PlayerConfig.key] or, when that is null, the app's
         * manifest meta-data; with neither, a LicenseKeyMissingException is thrown.
         */
        @JvmStatic
        @JvmOverloads
        fun create(context: Context, config: PlayerConfig = PlayerConfig()): Player = createPlayer(context, config, false)
    }
}

package com.bitmovin.player.ui.web.webview

import android.net.Uri
import android.util.Log
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider

/*
 * What the web UI's classes call under names the player's classes do not carry. The engine's
 * stand-in plays one rendition without separate tracks, qualities, subtitles or thumbnails, so a
 * player answers none of those and ignores a choice of one.
 */

/** The web UI's log (c: debug level). */
internal object WebUiLogger {
    fun c(message: String) {
        Log.d("WebUi", message)
    }
}

internal val WebUiConstants.logger: WebUiLogger get() = WebUiLogger

internal fun InternalLogger.debug(message: String) = log(message)

internal fun ScopeProvider.scope(name: String?) = createScope(name)

internal fun ScopeProvider.createScopeWithJob(name: String?) = createScope(name)

internal fun Player.setVolume(volume: Int) {
    this.volume = volume
}

internal val Player.audioQuality: AudioQuality? get() = null

internal val Player.availableAudioQualities: List<AudioQuality> get() = emptyList()

internal fun Player.setAudioQuality(qualityId: String) = Unit

internal val Player.videoQuality: VideoQuality? get() = null

internal val Player.availableVideoQualities: List<VideoQuality> get() = emptyList()

internal fun Player.setVideoQuality(qualityId: String) = Unit

internal val Player.playbackVideoData: VideoQuality? get() = null

internal val Player.playbackAudioData: AudioQuality? get() = null

internal val Player.audio: AudioTrack? get() = null

internal fun Player.setAudio(trackId: String) = Unit

internal val Source.availableAudio: List<AudioTrack> get() = emptyList()

internal val Player.subtitle: SubtitleTrack? get() = null

internal val Player.availableSubtitles: List<SubtitleTrack> get() = emptyList()

internal fun Player.setSubtitle(trackId: String?) = Unit

internal fun Player.getThumbnail(time: Double): Thumbnail? = null

/** Without a decoder, no frame is dropped. */
internal val Player.droppedVideoFrames: Int get() = 0

internal val Thumbnail.url: Uri get() = uri

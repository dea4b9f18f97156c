/*
 * Exposes the player, its UI and cast controls to JavaScript running in a WebView: each
 * @JavascriptInterface method either reads a value from player, userInterface or remoteControl and
 * returns it, or forwards a command to them. Primitive values go back unchanged, structured
 * objects are serialized to JSON strings with the shared JsonConverter, and JSON arguments from
 * the page are decoded the same way. Play, pause, seek and timeShift are launched in a coroutine
 * scope that the bridge owns, and every other call reaches the player on the calling thread. The
 * page's UI callbacks are forwarded to the listener given at construction, and dispose cancels the
 * scope.
 */
package com.bitmovin.player.ui.web.webview

import android.net.Uri
import android.webkit.JavascriptInterface
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThumbnailHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

internal class PlayerBridge(
    val player: Player,
    val userInterface: UserInterfaceApi,
    val listener: UiEventListener,
    val remoteControl: RemoteControlApi,
    scopeProvider: ScopeProvider,
) : Disposable, UiEventListener {

    /**
     * Created once per bridge and kept until dispose. Only play, pause, seek and timeShift run
     * through it.
     */
    private val scope = scopeProvider.scope(null)

    @JavascriptInterface
    fun play() {
        // The call is launched rather than made directly, so once dispose has cancelled the scope,
        // a late call from the page starts a coroutine that is cancelled before its body runs.
        scope.launch { player.play() }
    }

    @JavascriptInterface
    fun pause() {
        scope.launch { player.pause() }
    }

    @JavascriptInterface
    fun isPlaying(): Boolean = player.isPlaying

    @JavascriptInterface
    fun isPaused(): Boolean = player.isPaused

    @JavascriptInterface
    fun seek(seconds: Double) {
        // Uses the same launch path as play, and seconds is passed through with no range check.
        scope.launch { player.seek(seconds) }
    }

    @JavascriptInterface
    fun timeShift(seconds: Double) {
        scope.launch { player.timeShift(seconds) }
    }

    @JavascriptInterface
    fun getCurrentTime(): Double = player.currentTime

    @JavascriptInterface
    fun getDuration(): Double {
        val duration = player.duration
        // Negative durations are reported as 0.0, so a player value of -1.0 reaches the page as
        // 0.0, while zero or any positive value passes through unchanged.
        return if (duration < 0) 0.0 else duration
    }

    @JavascriptInterface
    fun getMaxTimeShift(): Double = player.maxTimeShift

    @JavascriptInterface
    fun getTimeShift(): Double = player.timeShift

    @JavascriptInterface
    fun getVolume(): Int = player.volume

    @JavascriptInterface
    fun setVolume(volume: Int): Unit = player.setVolume(volume)

    @JavascriptInterface
    fun mute(): Unit = player.mute()

    @JavascriptInterface
    fun unmute(): Unit = player.unmute()

    @JavascriptInterface
    fun isMuted(): Boolean = player.isMuted

    /**
     * Structured values come back as JSON text from toJson, so the page receives a string it has
     * to parse, not an object.
     */
    @JavascriptInterface
    fun getAudioQuality(): String? = player.audioQuality.toJson()

    @JavascriptInterface
    fun setAudioQuality(qualityId: String): Unit = player.setAudioQuality(qualityId)

    @JavascriptInterface
    fun getAvailableAudioQualities(): String = player.availableAudioQualities.toJson()

    @JavascriptInterface
    fun getSubtitle(): String? = player.subtitle.toJson()

    @JavascriptInterface
    fun setSubtitle(id: String?): Unit = player.setSubtitle(id)

    @JavascriptInterface
    fun getAvailableSubtitles(): String? = player.availableSubtitles.toJson()

    @JavascriptInterface
    fun getVideoQuality(): String? = player.videoQuality.toJson()

    @JavascriptInterface
    fun setVideoQuality(qualityId: String): Unit = player.setVideoQuality(qualityId)

    @JavascriptInterface
    fun getAudio(): String? = player.audio.toJson()

    @JavascriptInterface
    fun setAudio(trackId: String): Unit = player.setAudio(trackId)

    /**
     * Without a source the empty list is encoded, so the page gets "[]" instead of null.
     */
    @JavascriptInterface
    fun getAvailableAudio(): String? = (player.source?.availableAudio ?: emptyList()).toJson()

    @JavascriptInterface
    fun getAvailableVideoQualities(): String? = player.availableVideoQualities.toJson()

    @JavascriptInterface
    fun isCastAvailable(): Boolean = remoteControl.isCastAvailable

    @JavascriptInterface
    fun castVideo() {
        remoteControl.castVideo()
    }

    @JavascriptInterface
    fun castStop() {
        remoteControl.castStop()
    }

    @JavascriptInterface
    fun isCasting(): Boolean = remoteControl.isCasting

    @JavascriptInterface
    fun getViewingDirection(): String? = player.stereoConfig.viewingDirection.toJson()

    @JavascriptInterface
    fun setViewingDirection(viewingDirection: String?) {
        // A null argument skips parsing and clears the viewing direction. Otherwise the JSON is
        // decoded as a nullable ViewingDirection, and malformed JSON makes decodeFromString throw.
        val parsedViewingDirection = viewingDirection?.parse<ViewingDirection?>()
        player.stereoConfig.viewingDirection = parsedViewingDirection
    }

    @JavascriptInterface
    fun moveViewingDirection(viewingDirection: String?) {
        // A null argument falls back to the zero vector, so the move is still issued, with (0.0,
        // 0.0, 0.0).
        val newDirection = viewingDirection?.parse<Vector3>() ?: Vector3(0.0, 0.0, 0.0)
        player.stereoConfig.moveViewingDirection(newDirection)
    }

    @JavascriptInterface
    fun isGyroscopeEnabled(): Boolean = player.stereoConfig.isGyroscopeEnabled

    @JavascriptInterface
    fun enableGyroscope() {
        player.stereoConfig.isGyroscopeEnabled = true
    }

    @JavascriptInterface
    fun disableGyroscope() {
        player.stereoConfig.isGyroscopeEnabled = false
    }

    @JavascriptInterface
    fun getStereo(): Boolean = player.stereoConfig.isStereo

    @JavascriptInterface
    fun setStereo(stereo: Boolean) {
        player.stereoConfig.isStereo = stereo
    }

    @JavascriptInterface
    fun getViewingDirectionChangeEventInterval(): Double = player.stereoConfig.viewingDirectionChangeEventInterval

    @JavascriptInterface
    fun setViewingDirectionChangeEventInterval(value: Double) {
        player.stereoConfig.viewingDirectionChangeEventInterval = value
    }

    @JavascriptInterface
    fun getViewingDirectionChangeThreshold(): Double = player.stereoConfig.viewingDirectionChangeThreshold

    @JavascriptInterface
    fun setViewingDirectionChangeThreshold(value: Double) {
        player.stereoConfig.viewingDirectionChangeThreshold = value
    }

    @JavascriptInterface
    fun getPlaybackSpeed(): Float = player.playbackSpeed

    @JavascriptInterface
    fun setPlaybackSpeed(speed: Float): Unit = player.setPlaybackSpeed(speed)

    @JavascriptInterface
    fun isStalled(): Boolean = player.isStalled

    /**
     * Reports the forward buffer duration for video. The audio variant below uses the same buffer
     * type with MediaType.Audio.
     */
    @JavascriptInterface
    fun getVideoBufferLength(): Double =
        player.buffer.getLength(BufferType.ForwardDuration, MediaType.Video).level

    @JavascriptInterface
    fun getAudioBufferLength(): Double =
        player.buffer.getLength(BufferType.ForwardDuration, MediaType.Audio).level

    @JavascriptInterface
    fun getPlaybackVideoData(): String? = player.playbackVideoData.toJson()

    @JavascriptInterface
    fun getPlaybackAudioData(): String? = player.playbackAudioData.toJson()

    @JavascriptInterface
    fun getConfig(): String? = player.config.toJson()

    @JavascriptInterface
    fun getSource(): String? {
        // Returns a real null, not the text "null", when there is no source or the source is not
        // yet Loaded. Only a loaded source's config is serialized.
        if (player.source?.loadingState == LoadingState.Loaded) {
            return player.source?.config.toJson()
        }
        return null
    }

    @JavascriptInterface
    fun isFullscreen(): Boolean = userInterface.isFullscreen

    @JavascriptInterface
    fun enterFullscreen(): Unit = userInterface.enterFullscreen()

    @JavascriptInterface
    fun exitFullscreen(): Unit = userInterface.exitFullscreen()

    @JavascriptInterface
    fun isPictureInPictureAvailable(): Boolean = userInterface.isPictureInPictureAvailable

    @JavascriptInterface
    fun isPictureInPicture(): Boolean = userInterface.isPictureInPicture

    @JavascriptInterface
    fun enterPictureInPicture(): Unit =
        userInterface.enterPictureInPicture()

    @JavascriptInterface
    fun exitPictureInPicture(): Unit =
        userInterface.exitPictureInPicture()

    @JavascriptInterface
    fun getDroppedVideoFrames(): Int = player.droppedVideoFrames

    @JavascriptInterface
    fun getThumbnail(time: Double): String? {
        var thumbnail = player.getThumbnail(time)
        // Only thumbnails whose URL has the file scheme are rewritten. Other schemes and a null
        // thumbnail go straight to toJson.
        if (thumbnail != null && thumbnail.url.scheme == "file") {
            // Encode new line characters in local file URLs
            val url = Uri.parse(thumbnail.url.toString().replace("\n", "%0A"))
            // The URL with each newline replaced by %0A is passed to ThumbnailHelper together with
            // the original thumbnail, and the helper's result replaces the thumbnail that is
            // returned.
            thumbnail = ThumbnailHelper.assetsUrlToLocalUrl(thumbnail, url)
        }

        return thumbnail.toJson()
    }

    @JavascriptInterface
    fun isLive(): Boolean = player.isLive

    /**
     * The reified type chooses the serializer from the static type at the call site. For a
     * nullable type, a null receiver encodes as the text null, so a getter whose value is null
     * returns that string rather than a Kotlin null.
     */
    private inline fun <reified T> T.toJson(): String = JsonConverter.json.encodeToString(this)

    /**
     * Decodes with the same JsonConverter settings that toJson uses. A malformed string throws
     * from decodeFromString.
     */
    private inline fun <reified T> String.parse(): T = JsonConverter.json.decodeFromString(this)

    /**
     * These UI lifecycle callbacks from the page are passed straight to the listener supplied at
     * construction, and the bridge keeps no state for them.
     */
    @JavascriptInterface
    override fun uiReady() {
        listener.uiReady()
    }

    @JavascriptInterface
    override fun onUnsupportedUiVersionDetected() {
        listener.onUnsupportedUiVersionDetected()
    }

    @JavascriptInterface
    override fun setUiSizes(width: Double, height: Double) {
        listener.setUiSizes(width, height)
    }

    /**
     * Only the coroutine scope is released. Later calls from the page still reach the player
     * directly, except play, pause, seek and timeShift, whose launches no longer run.
     */
    override fun dispose() {
        scope.cancel()
    }
}

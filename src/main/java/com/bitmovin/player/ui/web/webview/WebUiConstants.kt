/*
 * Holds shared WebView UI settings: a one-time debug switch, and lists of player and source event
 * classes split into playback events and fullscreen or picture-in-picture events. It also provides
 * two string helpers that build JavaScript and URL text.
 */
package com.bitmovin.player.ui.web.webview

import android.net.Uri
import android.os.Build
import android.webkit.WebView
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import kotlin.reflect.KClass

internal object WebUiConstants {
    /**
     * The block runs only on the first read of value, so WebView content debugging is switched on
     * at most once per process. This happens only in debug builds on KitKat or later.
     */
    val lazyValue: Lazy<Unit> = lazy {
        if (BuildConfig.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    /**
     * Entries mix PlayerEvent and SourceEvent classes, since the element type KClass<out Event>
     * accepts both.
     */
    val playerEvents: List<KClass<out Event>> = listOf(
        PlayerEvent.Play::class,
        PlayerEvent.Paused::class,
        PlayerEvent.StallStarted::class,
        PlayerEvent.StallEnded::class,
        PlayerEvent.PlaybackFinished::class,
        PlayerEvent.Seek::class,
        PlayerEvent.Seeked::class,
        PlayerEvent.TimeChanged::class,
        PlayerEvent.CastStart::class,
        PlayerEvent.CastTimeUpdated::class,
        PlayerEvent.CastAvailable::class,
        PlayerEvent.CastPaused::class,
        PlayerEvent.CastPlaying::class,
        PlayerEvent.CastPlaybackFinished::class,
        PlayerEvent.Error::class,
        SourceEvent.Error::class,
        PlayerEvent.CueEnter::class,
        PlayerEvent.CueExit::class,
        SourceEvent.Load::class,
        SourceEvent.Loaded::class,
        SourceEvent.Unloaded::class,
        PlayerEvent.TimeShifted::class,
        PlayerEvent.TimeShift::class,
        PlayerEvent.DvrWindowExceeded::class,
        PlayerEvent.Muted::class,
        PlayerEvent.Unmuted::class,
        SourceEvent.SubtitleAdded::class,
        SourceEvent.SubtitleTrackAdded::class,
        SourceEvent.SubtitleTrackChanged::class,
        SourceEvent.SubtitleChanged::class,
        SourceEvent.SubtitleRemoved::class,
        SourceEvent.SubtitleTrackRemoved::class,
        PlayerEvent.AdStarted::class,
        SourceEvent.AudioAdded::class,
        SourceEvent.AudioTrackAdded::class,
        PlayerEvent.AdBreakStarted::class,
        PlayerEvent.AdBreakFinished::class,
        PlayerEvent.AdSkipped::class,
        PlayerEvent.AdError::class,
        PlayerEvent.AdFinished::class,
        PlayerEvent.AdClicked::class,
        PlayerEvent.AdScheduled::class,
        SourceEvent.VideoDownloadQualityChanged::class,
        PlayerEvent.VideoPlaybackQualityChanged::class,
        SourceEvent.VideoQualityChanged::class,
        SourceEvent.VideoQualityAdded::class,
        SourceEvent.VideoQualityRemoved::class,
        SourceEvent.AudioQualityChanged::class,
        SourceEvent.AudioDownloadQualityChanged::class,
        PlayerEvent.AudioPlaybackQualityChanged::class,
        SourceEvent.AudioTrackChanged::class,
        SourceEvent.AudioChanged::class,
        SourceEvent.AudioRemoved::class,
        SourceEvent.AudioTrackRemoved::class,
        PlayerEvent.VrStereoChanged::class,
        PlayerEvent.VrViewingDirectionChanged::class,
        PlayerEvent.VrViewingDirectionChange::class,
        PlayerEvent.Ready::class,
        PlayerEvent.Playing::class,
        PlayerEvent.PlaylistTransition::class,
    )

    /**
     * Kept apart from playerEvents. Besides the fullscreen events, it also holds the
     * picture-in-picture availability change.
     */
    val fullscreenEvents: List<KClass<out Event>> = listOf(
        PlayerEvent.FullscreenEnabled::class,
        PlayerEvent.FullscreenDisabled::class,
        PlayerEvent.PictureInPictureAvailabilityChanged::class,
        PlayerEvent.FullscreenEnter::class,
        PlayerEvent.FullscreenExit::class,
    )

    /**
     * Escapes each single quote with a backslash and then wraps the string in single quotes, so
     * it's becomes 'it\'s'.
     */
    fun String.quote(): String {
        return "'${this.replace("'", "\\'")}'"
    }

    /**
     * Uri.encode percent-encodes reserved characters and spaces, and the dots are replaced
     * afterwards, so a.b c becomes a%2Eb%20c.
     */
    fun String.encodeForUrl(): String {
        // Uri.encode keeps dots, so they are percent-encoded here as well
        return Uri.encode(this)
            .replace(".", "%2E")
    }
}

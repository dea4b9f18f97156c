package com.bitmovin.player.ui.web.webview

import android.net.Uri
import android.util.Log
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider

/*
 * What the web UI's classes call under names the player's classes do not carry: the web UI's log, its
 * scopes, the volume as a setter, the dropped frames (the engine's stand-in decodes nothing) and a
 * thumbnail's url. Tracks, qualities, subtitles and thumbnails are the player's own members.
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

/**
 * Both scope helpers return createScope(name). The WithJob name adds no Job here.
 */
internal fun ScopeProvider.createScopeWithJob(name: String?) = createScope(name)

internal fun Player.setVolume(volume: Int) {
    // There is no range check, so the value goes to the player as given.
    this.volume = volume
}

/** Without a decoder, no frame is dropped. */
internal val Player.droppedVideoFrames: Int get() = 0

internal val Thumbnail.url: Uri get() = uri

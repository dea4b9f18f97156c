package com.bitmovin.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.base.scope.DefaultScopeProvider
import com.bitmovin.player.core.bitmap.BitmapDownloadTask
import com.bitmovin.player.core.event.DefaultInternalEventEmitter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.ui.web.webview.PlayerBridge
import com.bitmovin.player.ui.web.webview.PlayerViewBinding
import com.bitmovin.player.ui.web.webview.WebUiConstants
import com.bitmovin.player.ui.web.webview.WebViewController

/**
 * The player's view: a FrameLayout with the poster (an ImageView) and, for a [UiConfig.WebUi], the
 * web UI's WebView over it. It shows the player it is given (none until there is one) and is the
 * web UI's [UserInterfaceApi]. It does the work of DispatchRunnable's kinds 4 (the web UI for a
 * WebUi config: the controller, its player, the UI's css/js URLs and the page) and 5 (the poster
 * hides once playback time passes 0); DispatchRunnable waits in pending/.
 */
class PlayerView @JvmOverloads constructor(
    context: Context,
    player: Player?,
    private val uiConfig: UiConfig = UiConfig.WebUi(),
) : FrameLayout(context), UserInterfaceApi {
    /**
     * Main-thread handler: the page load in setUpWebUi is posted through it, and the controller is
     * given the same one.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val scopeProvider = DefaultScopeProvider()

    /** Sends the view's fullscreen events, which the web UI forwards to its page. */
    private val uiEventEmitter = DefaultInternalEventEmitter()

    /** The poster, under the web UI. */
    val posterView = ImageView(context)

    /**
     * Built by the first setUpWebUi and reused after that. onDestroy or a Disabled config releases
     * and clears it, and a later player change builds a new one.
     */
    internal var webViewController: WebViewController? = null
        private set

    // DispatchRunnable's kinds 4 and 5 read the view under its shrunk names: A the web UI controller
    // they build, A0 the player, u0/E0/f0 the emitter, scope provider and handler, z0 whether the
    // poster stays, G0 the poster's pending job, v0 the poster.
    @JvmField internal var A: com.bitmovin.player.ui.web.b.b_2? = null
    @JvmField var A0: Player? = null
    @JvmField internal val u0 = com.bitmovin.player.core.w.f_2(uiEventEmitter)
    @JvmField val E0 = com.bitmovin.player.base.b.b_2(scopeProvider)
    @JvmField val f0: Handler = handler
    @JvmField var z0 = false
    @JvmField var G0: jobs.CancellableJob? = null
    @JvmField val v0: ImageView = posterView

    /** Whether the view is in fullscreen (the web UI's initial state). */
    fun i(): Boolean = isFullscreen

    /** Binds the player to the view: the poster follows its source load, first frame and time changes. */
    private var binding: PlayerViewBinding? = null

    /** The source whose poster is shown; the poster's download of an http(s) address. */
    private var posterSource: Source? = null
    private var posterTask: PosterDownloadTask? = null

    var player: Player? = null
        set(value) {
            // Setting the same player again neither rebinds nor reloads the page.
            if (field === value) return
            field = value
            // A0 is kept the same as the player.
            A0 = value
            // There is one binding for the view's life. It is created for the first non-null
            // player and repointed on every change after that, null included.
            binding = binding?.also { it.player = value } ?: value?.let { PlayerViewBinding(it, this, ::updatePoster) }
            setUpUi()
        }

    /**
     * The poster is added first so the WebView, added later through the controller's addView
     * callback, lies above it.
     */
    init {
        setBackgroundColor(Color.BLACK)
        addView(posterView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setUpUi()
        // A null player stops at the setter's identity check and keeps the page setUpUi just
        // loaded. Any other player reloads the page with its bridge.
        this.player = player
    }

    /**
     * Starts false; only enterFullscreen and exitFullscreen change it.
     */
    override var isFullscreen = false
        private set

    /**
     * A second call emits no second event.
     */
    override fun enterFullscreen() {
        if (isFullscreen) return
        isFullscreen = true
        uiEventEmitter.emit(PlayerEvent.FullscreenEnter())
    }

    override fun exitFullscreen() {
        if (!isFullscreen) return
        isFullscreen = false
        uiEventEmitter.emit(PlayerEvent.FullscreenExit())
    }

    /** The view has no picture-in-picture handler. */
    override val isPictureInPictureAvailable = false

    override val isPictureInPicture = false

    override fun enterPictureInPicture() = Unit

    override fun exitPictureInPicture() = Unit

    /** Releases the web UI and lets go of the player; the activity calls it in onDestroy. */
    fun onDestroy() {
        binding?.player = null
        posterTask?.cancel(true)
        // With a WebUi config, setting a player after this builds a new controller.
        webViewController?.release()
        webViewController = null
    }

    /** Kind 4: a WebUi config gets its controller, bound to the player; Disabled drops it. */
    private fun setUpUi() {
        // Runs on every player change. With Disabled it releases any controller, and does nothing
        // once that is null.
        when (val config = uiConfig) {
            is UiConfig.WebUi -> setUpWebUi(config)
            UiConfig.Disabled -> {
                webViewController?.release()
                webViewController = null
            }
        }
    }

    private fun setUpWebUi(webUi: UiConfig.WebUi) {
        val existing = webViewController
        val controller = existing ?: WebViewController(
            context, this, uiEventEmitter, scopeProvider, { removeView(it) }, { addView(it) }, handler,
        ).also { webViewController = it }
        val player = player
        // The page is loaded for a new controller and again when the player changes.
        if (existing != null && controller.player === player) return
        // Runs while controller.player still holds the previous player.
        controller.detachPlayerListeners()
        controller.player = player
        controller.playerBinding.setPlayer(player)
        player?.let { controller.castListeners.forEach { (type, listener) -> it.on(type, listener) } }
        // The page learns of casting that was already under way before this player was attached.
        if (player?.isCasting == true) controller.queueEvent(PlayerEvent.CastStarted("remote device"))
        // An invalid URL keeps the controller's previous one (A: js, B: css, C: supplemental css).
        webUi.cssLocation.takeIf(URLUtil::isValidUrl)?.let { controller.cachedStringB = it }
        webUi.supplementalCssLocation?.takeIf(URLUtil::isValidUrl)?.let { controller.cachedStringC = it }
        webUi.jsLocation.takeIf(URLUtil::isValidUrl)?.let { controller.cachedStringA = it }
        // Without a WebView the locations are still kept, but no page loads.
        val webView = controller.webView ?: return
        val url = with(WebUiConstants) {
            "file:///android_asset/player-ui.html?uicss=${controller.cachedStringB.encodeForUrl()}" +
                "&uijs=${controller.cachedStringA.encodeForUrl()}" +
                "&supplementaluicss=${controller.cachedStringC.encodeForUrl()}" +
                "&playbackSpeedSelectionEnabled=${webUi.playbackSpeedSelectionEnabled}"
        }
        // Without a player the page loads with no bridge.
        controller.setJavascriptInterface(webView, player?.let { PlayerBridge(it, this, controller, it, scopeProvider) }, "Android")
        // The interface is set first because a WebView exposes an added JavaScript interface only
        // to pages loaded after it is added.
        ThreadingUtil.runOnHandler(handler) { webView.loadUrl(url) }
    }

    /**
     * A newly loaded source shows its poster; kind 5: once playback passes 0 the poster hides, unless
     * the source keeps it up.
     */
    private fun updatePoster() {
        // Without a player nothing changes.
        val player = player ?: return
        val source = player.source
        // Each source shows its poster once. The same source again goes on to the time check.
        if (source != null && source !== posterSource) {
            posterSource = source
            showPoster(source.config.posterSource)
        } else if (!player.t() && player.currentTime > 0.0) {
            // Only a new source makes the poster visible again.
            posterView.visibility = INVISIBLE
        }
    }

    /** A file or content URI is shown as it is, an http(s) address once it is read; one that can't be read shows nothing. */
    private fun showPoster(address: String?) {
        // Any download for an earlier poster is cancelled first, whichever branch follows.
        posterTask?.cancel(true)
        posterTask = null
        posterView.visibility = VISIBLE
        if (address != null && URLUtil.isNetworkUrl(address)) {
            // Cleared so the earlier poster doesn't stay up while the new one downloads.
            posterView.setImageDrawable(null)
            posterTask = PosterDownloadTask(posterView).apply { execute(address) }
        } else {
            // A null address passes null, which leaves the poster empty but visible.
            posterView.setImageURI(address?.let(Uri::parse))
        }
    }

    /** Reads an http(s) poster in the background and puts it on the poster view; none read, none put. */
    private class PosterDownloadTask(private val posterView: ImageView) : BitmapDownloadTask() {
        override fun onPostExecute(result: Bitmap?) {
            result?.let(posterView::setImageBitmap)
        }
    }

    companion object {
        /** The view's shrunk class constant. */
        @JvmField val I0 = 0
    }
}

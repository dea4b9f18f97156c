package com.bitmovin.player.ui.web.b

import android.content.Context
import android.os.Handler
import android.webkit.WebView
import callbacks.ViewCallback
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.w.f_2
import com.bitmovin.player.ui.web.webview.WebViewController

/**
 * The web UI controller under its shrunk name, as DispatchRunnable's kinds 4 and 8 use it: it hands
 * on to the tree's [WebViewController]; c hands the player's events to the web UI.
 */
internal open class b_2(
    context: Context,
    playerView: PlayerView,
    uiEventEmitter: f_2,
    scopeProvider: com.bitmovin.player.base.b.b_2,
    removeWebView: ViewCallback,
    addWebView: ViewCallback,
    handler: Handler,
) {
    /**
     * Built first because property initializers run in order, and w0 below reads
     * controller.webView. The lambdas forward each view to the given ViewCallbacks.
     */
    internal val controller = WebViewController(
        context, playerView, uiEventEmitter.emitter, scopeProvider.provider,
        { removeWebView.invoke(it) }, { addWebView.invoke(it) }, handler,
    )

    /** The context. */
    @JvmField val f: Context = context

    /** The UI event emitter (warnings go through its v). */
    @JvmField val A: f_2 = uiEventEmitter

    /** The player view as the UI's user interface. */
    @JvmField val s_3: UserInterfaceApi = playerView

    /** The scope provider. */
    @JvmField val f0: ScopeProvider = scopeProvider

    /** The handler the page loads on. */
    @JvmField val u0: Handler = handler

    /** The bound player. */
    @JvmField var v0: Player? = null

    /** The WebView. */
    @JvmField var w0: WebView? = controller.webView

    /** The cast listeners registered again on a new player. */
    @JvmField val x0 = types.ListenerMap()

    /** The UI's js, css and supplemental css URLs. */
    @JvmField var C0: String = ""
    /**
     * The three URLs start empty and are only changed by assignment from outside.
     */
    @JvmField var D0: String = ""
    @JvmField var E0: String = ""

    /** The player binding: A whether the UI is in fullscreen, e binds a player. */
    @JvmField val H0: Binding = Binding()

    /**
     * Binding is inner, so e reaches this instance's controller.
     */
    inner class Binding {
        // Starts false, meaning not in fullscreen until it is set.
        @JvmField val A = state.StateHolder(false)

        // The player, null included, goes unchanged to the controller's binding.
        fun e(player: Player?) = controller.playerBinding.setPlayer(player)
    }

    /** Releases the controller. */
    fun a() = controller.release()

    /** Sets the page's JavaScript bridge. */
    fun b(webView: WebView, bridge: Any?, name: String) =
        controller.setJavascriptInterface(webView, (bridge as? c)?.bridge ?: bridge, name)

    /** Hands an event to the web UI. */
    open fun c(event: Event) = controller.queueEvent(event)

    /** Takes the controller's listeners off its player. */
    fun e() = controller.detachPlayerListeners()
}

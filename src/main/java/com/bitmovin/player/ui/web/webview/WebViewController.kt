/*
 * Hosts a transparent WebView that runs the web UI and forwards player events to it as JavaScript
 * fireEvent calls. Listener callbacks pass events to queueEvent, which buffers them until the page
 * signals uiReady. Each event is then serialized to JSON and loaded into the WebView on the
 * handler's thread. A PlayerBinding switches the WebView to INVISIBLE whenever the combined
 * ad-break/active state is false. release removes the listeners and disposes the binding, the
 * WebView and the bridge, in that order.
 */
package com.bitmovin.player.ui.web.webview

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.base.scope.DefaultScopeProvider
import com.bitmovin.player.core.event.DefaultInternalEventEmitter
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.ui.web.client.WebUiClient

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import kotlin.reflect.KClass

import kotlinx.serialization.encodeToString

internal class WebViewController(
    private val context: Context,
    playerView: PlayerView,
    eventEmitter: DefaultInternalEventEmitter,
    scopeProvider: DefaultScopeProvider,
    private val webViewCleanup: (WebView) -> Unit,
    webViewSetup: (WebView) -> Unit,
    private val handler: Handler
) : UiEventListener {
    private val playerView: UserInterfaceApi = playerView
    private val eventEmitter: InternalEventEmitter = eventEmitter
    private val scopeProvider: ScopeProvider = scopeProvider

    private var javascriptBridge: PlayerBridge? = null

    /**
     * Set by uiReady and cleared by release. While it is false, queueEvent buffers events instead
     * of sending them.
     */
    private var uiReady = false

    /**
     * Written by setUiSizes, which the page calls after uiReady requests the sizes. The value is
     * 0.0 until then.
     */
    var uiWidth = 0.0
        private set
    var uiHeight = 0.0
        private set

    var player: Player? = null

    init {
        // The instance is not kept
        WebUiClient()
    }

    /**
     * release destroys the WebView and then sets this to null. Every later use goes through
     * webView?, so those calls do nothing after release.
     */
    var webView: WebView? = WebView(context)

    /**
     * There is one lambda per event class. The CastStarted, CastStopped and CastWaitingForDevice
     * entries set below replace any entry playerEvents made for the same class.
     */
    val castListeners = HashMap<KClass<out Event>, (Event) -> Unit>()
    private val playerListeners = HashMap<KClass<out Event>, (Event) -> Unit>()

    /**
     * Held in FIFO order, and every add and removeAt goes through the synchronized wrapper.
     */
    private val pendingEvents: MutableList<Event> = Collections.synchronizedList(ArrayList())

    /**
     * This reads the player property at construction time, when it is still null, so the binding
     * starts with no player attached. The callback only toggles visibility and keeps the WebView
     * in place.
     */
    val playerBinding = PlayerBinding(scopeProvider, player, onActiveChanged = { isActive ->
        webView?.visibility = if (isActive) View.VISIBLE else View.INVISIBLE
    })

    var cachedStringA = ""
    var cachedStringB = ""
    var cachedStringC = ""

    init {
        webView?.let {
            it.setBackground(null)
            it.setBackgroundColor(Color.TRANSPARENT)
            with(it) {
                // -1 is MATCH_PARENT, so the WebView fills its parent in both width and height.
                layoutParams = FrameLayout.LayoutParams(-1, -1)
                webViewSetup.invoke(this)
                // These settings are applied after webViewSetup, so they override anything
                // webViewSetup set for the same fields.
                with(it.settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = true
                }
            }
        }

        castListeners.clear()
        WebUiConstants.playerEvents.forEach {
            castListeners[it] = { event: Event ->
                queueEvent(event)
            }
        }
        castListeners[PlayerEvent.CastStarted::class] = {
            queueEvent(it)
        }
        castListeners[PlayerEvent.CastStopped::class] = {
            queueEvent(it)
        }
        castListeners[PlayerEvent.CastWaitingForDevice::class] = {
            queueEvent(it)
        }

        playerListeners.clear()
        WebUiConstants.fullscreenEvents.forEach {
            playerListeners[it] = { event: Event ->
                queueEvent(event)
            }
        }
        // Only the fullscreen listeners are attached to the internal emitter here. release removes
        // the same lambda instances, key by key.
        playerListeners.forEach {
            eventEmitter.on(it.key, it.value)
        }
    }

    fun release() {
        detachPlayerListeners()
        playerListeners.forEach {
            eventEmitter.off(it.key, it.value)
        }
        // Once this is cleared, any later queueEvent only buffers the event and sends nothing to
        // the WebView.
        uiReady = false

        playerBinding.dispose()

        webView?.let {
            // webViewCleanup receives the WebView before destroy is called and before the field is
            // set to null.
            webViewCleanup.invoke(it)
            it.destroy()
            webView = null
        }

        javascriptBridge?.dispose()
        javascriptBridge = null

        cachedStringA = ""
        cachedStringB = ""
        cachedStringC = ""
    }

    fun setJavascriptInterface(webView: WebView, self: Any?, constant: String) {
        // The old interface is removed first, so a null self leaves no interface under that name.
        webView.removeJavascriptInterface(constant)

        // Only a PlayerBridge or null registered under "Android" replaces javascriptBridge, and
        // the previous bridge is disposed first. Any other name just swaps the JavaScript
        // interface.
        if ((self == null || self is PlayerBridge) && constant == "Android") {
            javascriptBridge?.dispose()
            javascriptBridge = self as PlayerBridge?
        }

        webView.run {
            if (self != null) {
                addJavascriptInterface(self, constant)
            }
        }
    }

    fun queueEvent(event: Event) {
        // An event is sent directly only when nothing is buffered. This keeps events in order,
        // since a new event can never overtake one still in the queue.
        if (uiReady && pendingEvents.size <= 0) {
            sendEventToGui(event)
        } else {
            pendingEvents.add(event)
        }
    }

    fun sendEventToGui(event: Event) {
        val eventJson = JsonConverter.getJson().encodeToString<Event>(event)
        // PlayerEvent.Error and SourceEvent.Error both have the simple name Error, so they get
        // explicit names here. Any other class becomes "on" plus its simple name, e.g.
        // PlayerEvent.CastStarted becomes onCastStarted.
        val driver = when (event::class) {
            PlayerEvent.Error::class -> "onPlayerError"
            SourceEvent.Error::class -> "onSourceError"
            SourceEvent.Load::class -> "onSourceLoad"
            SourceEvent.Loaded::class -> "onSourceLoaded"
            else -> "on${event::class.simpleName!!}"
        }
        val jsCall =
            with(WebUiConstants) { "fireEvent(${driver.quote()}, ${eventJson.encodeForUrl().quote()});" }
        // Only loadUrl is posted to the handler. Serialization and logging run on the caller's
        // thread.
        ThreadingUtil.runOnHandler(handler) {
            webView?.loadUrl("javascript:$jsCall")
        }
        val msg = "emitEventToGui. calling: $jsCall with: $eventJson"
        WebUiConstants.logger.c(msg)
        InternalLogger.debug(msg)
    }

    fun detachPlayerListeners() {
        // Does nothing when no player is set. Otherwise it removes each castListeners entry from
        // the player, using the same lambda instance it was keyed with.
        player?.apply {
            castListeners.forEach {
                off(it.key, it.value)
            }
        }
    }

    override fun onUnsupportedUiVersionDetected() {
        ThreadingUtil.runOnHandler(handler) {
            WebUiConstants.logger.c("Unsupported UI version detected")
        }
    }

    override fun setUiSizes(width: Double, height: Double) {
        uiWidth = width
        uiHeight = height
    }

    override fun uiReady() {
        uiReady = true
        // Sends the buffer oldest first before asking the page for its sizes. The page answers
        // through setUiSizes.
        while (pendingEvents.isNotEmpty()) {
            sendEventToGui(pendingEvents.removeAt(0))
        }

        ThreadingUtil.runOnHandler(handler) {
            webView?.loadUrl("javascript:requestUiSizes();")
        }
    }
}

package com.bitmovin.player.ui.web.b

import android.util.Log
import com.bitmovin.player.ui.web.webview.WebUiConstants

/** The web UI's helpers under their shrunk names (DispatchRunnable kinds 4 and 8): a its logger, b a URL parameter's encoding. */
object d_2 {
    @JvmField
    val a: lazy.LazyValue = lazy.LazyValue { logging.UiLogger { message -> Log.d("WebViewController", message) } }

    /**
     * encodeForUrl is an extension declared inside WebUiConstants, so it can only be reached
     * within with.
     */
    @JvmStatic
    fun b(value: String): String = with(WebUiConstants) { value.encodeForUrl() }
}

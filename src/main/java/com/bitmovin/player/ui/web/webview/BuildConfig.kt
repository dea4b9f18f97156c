package com.bitmovin.player.ui.web.webview

/** The web UI's build flags: a release build, so the web view's debugging stays off. */
internal object BuildConfig {
    /**
     * A const is compiled into its callers, so changing it takes a rebuild of them too.
     */
    const val DEBUG = false
}

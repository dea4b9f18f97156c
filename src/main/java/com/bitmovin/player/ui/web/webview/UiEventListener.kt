package com.bitmovin.player.ui.web.webview

/** What the web UI's page tells the player's side. */
internal interface UiEventListener {
    /** The page has loaded its UI and takes events. */
    fun uiReady()

    /** The page's UI is of a version the player does not support. */
    fun onUnsupportedUiVersionDetected()

    /** The size the UI takes in the page, in CSS pixels. */
    fun setUiSizes(width: Double, height: Double)
}

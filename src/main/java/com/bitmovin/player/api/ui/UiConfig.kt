package com.bitmovin.player.api.ui

/** The UI a PlayerView shows over the video: the web UI, or none. */
sealed class UiConfig {
    /**
     * The web UI: a page (player-ui.html in the app's assets) that loads the css, the supplemental
     * css and the js at these URLs and drives the player through its bridge.
     */
    data class WebUi @JvmOverloads constructor(
        @JvmField val cssLocation: String = StyleConfig().playerUiCss,
        @JvmField val supplementalCssLocation: String? = null,
        @JvmField val jsLocation: String = StyleConfig().playerUiJs,
        @JvmField val playbackSpeedSelectionEnabled: Boolean = true,
    ) : UiConfig() {
        // The same settings under their shrunk names (DispatchRunnable kind 4).
        @JvmField val a: String = cssLocation
        /**
         * These copies are set once at construction. They are not part of the data class's equals
         * or hashCode. copy() runs the constructor again, so they follow the new values.
         */
        @JvmField val b: String? = supplementalCssLocation
        @JvmField val c: String = jsLocation
        @JvmField val d: Boolean = playbackSpeedSelectionEnabled
    }

    /** No UI over the video. */
    object Disabled : UiConfig()
}

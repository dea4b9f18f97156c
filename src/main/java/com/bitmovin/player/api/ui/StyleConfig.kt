package com.bitmovin.player.api.ui

/** The player's look: whether its UI is shown, extra CSS/JS for it, and how video is scaled. */
data class StyleConfig @JvmOverloads constructor(
    @JvmField val isUiEnabled: Boolean = true,
    @JvmField val playerUiCss: String = "file:///android_asset/bitmovinplayer-ui.css",
    @JvmField val supplementalPlayerUiCss: String? = null,
    @JvmField val playerUiJs: String = "file:///android_asset/bitmovinplayer-ui.js",
    @JvmField val isHideFirstFrame: Boolean = false,
    @JvmField val scalingMode: ScalingMode = ScalingMode.Fit,
)

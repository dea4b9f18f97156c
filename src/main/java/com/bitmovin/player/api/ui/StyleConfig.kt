package com.bitmovin.player.api.ui

/** The player's look: whether its UI is shown, extra CSS/JS for it, and how video is scaled. */
data class StyleConfig @JvmOverloads constructor(
    @JvmField val isUiEnabled: Boolean = true,
    @JvmField val playerUiCss: String? = null,
    @JvmField val supplementalPlayerUiCss: String? = null,
    @JvmField val playerUiJs: String? = null,
    @JvmField val isHideFirstFrame: Boolean = false,
    @JvmField val scalingMode: ScalingMode = ScalingMode.Fit,
)

package com.bitmovin.player.api.media

/** How qualities are picked while playing. */
data class AdaptationConfig @JvmOverloads constructor(
    @JvmField val initialBandwidthEstimateOverride: Long? = null,
    @JvmField val maxSelectableVideoBitrate: Int = Int.MAX_VALUE,
    @JvmField val isRebufferingAllowed: Boolean = true,
    @JvmField val preload: Boolean = true,
)

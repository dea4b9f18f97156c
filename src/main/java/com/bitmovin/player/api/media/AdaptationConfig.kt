/*
 * Holds the settings for picking qualities during playback. Through @JvmOverloads, Java callers
 * can leave off trailing arguments and get the same defaults as Kotlin, two of them taken from the
 * companion constants.
 */
package com.bitmovin.player.api.media

/** How qualities are picked while playing. */
data class AdaptationConfig @JvmOverloads constructor(
    @JvmField val initialBandwidthEstimateOverride: Long? = null,
    @JvmField val maxSelectableVideoBitrate: Int = DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE,
    @JvmField val allowRebuffering: Boolean = true,
    @JvmField val preload: Boolean = DEFAULT_PRELOAD,
) {
    companion object {
        /**
         * This is the largest Int, so no Int bitrate lies above this default cap.
         */
        const val DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE: Int = Int.MAX_VALUE
        const val DEFAULT_PRELOAD: Boolean = true
    }
}

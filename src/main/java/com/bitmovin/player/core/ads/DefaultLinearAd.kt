package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdData

/** A linear ad: it takes the place of the content for [duration] seconds and may be skipped after [skippableAfter]. */
data class DefaultLinearAd(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val isLinear: Boolean,
    @JvmField val id: String?,
    @JvmField val mediaFileUrl: String?,
    @JvmField val clickThroughUrl: String?,
    @JvmField val data: AdData?,
    @JvmField val duration: Double,
    @JvmField val skippableAfter: Double?,
) : com.bitmovin.player.api.advertising.LinearAd

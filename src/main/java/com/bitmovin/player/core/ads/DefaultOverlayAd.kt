package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdData

/** An overlay ad, shown over the content while it plays. */
data class DefaultOverlayAd(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val isLinear: Boolean,
    @JvmField val id: String?,
    @JvmField val mediaFileUrl: String?,
    @JvmField val clickThroughUrl: String?,
    @JvmField val data: AdData?,
) : com.bitmovin.player.api.advertising.OverlayAd

package com.bitmovin.player.api.advertising

/** One ad tag an [AdItem] may play, with the client that plays it and how long its VAST may take to load (seconds). */
data class AdSource @JvmOverloads constructor(
    @JvmField val type: AdSourceType,
    @JvmField val tag: String,
    @JvmField val vastLoadTimeout: Double = 8.0,
)

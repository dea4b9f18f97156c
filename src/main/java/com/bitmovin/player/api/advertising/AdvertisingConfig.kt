package com.bitmovin.player.api.advertising

/** The ads scheduled for the player; none by default. */
data class AdvertisingConfig @JvmOverloads constructor(@JvmField val schedule: List<Any> = emptyList())

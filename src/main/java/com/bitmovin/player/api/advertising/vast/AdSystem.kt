package com.bitmovin.player.api.advertising.vast

/** The ad server that returned the ad, and its version. */
data class AdSystem(@JvmField val name: String, @JvmField val version: String?)

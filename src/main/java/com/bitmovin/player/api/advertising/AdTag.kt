package com.bitmovin.player.api.advertising

/** The address of an ad manifest and what kind of manifest it is. */
data class AdTag(@JvmField val url: String, @JvmField val type: AdTagType)

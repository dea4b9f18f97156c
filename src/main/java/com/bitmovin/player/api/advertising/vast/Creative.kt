package com.bitmovin.player.api.advertising.vast

/** The creative of an ad: its own id, the ad id and its universal id. */
data class Creative(@JvmField val id: String?, @JvmField val adId: String?, @JvmField val universalAdId: UniversalAdId?)

package com.bitmovin.player.api.advertising.vast

/** The price of an ad: its value, the pricing model and the currency. */
data class AdPricing(@JvmField val value: Double, @JvmField val model: String?, @JvmField val currency: String?)

package com.bitmovin.player.api.advertising

import com.google.ads.interactivemedia.v3.api.AdsLoader

/** Called before the ads service starts IMA. */
fun interface BeforeInitializationCallback {
    /**
     * A fun interface, so Kotlin code may pass a lambda.
     */
    fun beforeInitialization()
}

/** Called once IMA's ads loader is there, before it requests an ad. */
fun interface AdsManagerAvailableCallback {
    /**
     * Receives IMA's AdsLoader before any ad request goes out.
     */
    fun onAdsManagerAvailable(adsLoader: AdsLoader)
}

/** How the ads service runs: with [adServiceFlag] false it plays none of the schedule. */
data class AdServiceOptions @JvmOverloads constructor(@JvmField val adServiceFlag: Boolean = true)

package com.bitmovin.player.api.advertising

import com.bitmovin.player.api.advertising.ima.ImaConfig
import com.bitmovin.player.api.advertising.ima.ImaUiElement

/** The ads scheduled for the player (none by default) and the IMA UI elements to show, null for the client's own choice. */
data class AdvertisingConfig @JvmOverloads constructor(
    @JvmField val schedule: List<AdItem> = emptyList(),
    @JvmField val imaUiElements: List<ImaUiElement>? = null,
    /** IMA's settings; those left at their defaults take the values below (AdsServiceProvider). */
    @JvmField val imaConfig: ImaConfig = ImaConfig(),
    @JvmField val beforeInitializationCallback: BeforeInitializationCallback? = null,
    @JvmField val adsManagerAvailableCallback: AdsManagerAvailableCallback? = null,
    @JvmField val imaEntries: List<ImaUiElement> = emptyList(),
)

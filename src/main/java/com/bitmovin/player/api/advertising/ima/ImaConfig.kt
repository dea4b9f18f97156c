package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback
import com.bitmovin.player.api.advertising.BeforeInitializationCallback

/**
 * IMA's own settings. Values left at their defaults fall back to those of the AdvertisingConfig
 * (see AdsServiceProvider); [imaUiType] has no fallback.
 */
data class ImaConfig @JvmOverloads constructor(
    @JvmField val beforeInitializationCallback: BeforeInitializationCallback? = null,
    @JvmField val adsManagerAvailableCallback: AdsManagerAvailableCallback? = null,
    /** The IMA UI elements to show. */
    @JvmField val entries: List<ImaUiElement> = emptyList(),
    @JvmField val imaUiType: ImaUiType = ImaUiType.Default,
)

/** Whose UI an IMA ad shows: IMA's default one, or none (the app draws its own). */
enum class ImaUiType {
    /**
     * Default shows IMA's own ad UI; None leaves drawing to the app. No AdvertisingConfig value
     * replaces this setting.
     */
    Default,
    None,
}

package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback
import com.bitmovin.player.api.advertising.BeforeInitializationCallback
import com.bitmovin.player.api.advertising.ima.ImaUiElement
import com.bitmovin.player.api.advertising.ima.ImaUiType

/** IMA's settings as the ads service uses them, merged from the ImaConfig and the AdvertisingConfig. */
class ImaSettings(
    val adsManagerAvailableCallback: AdsManagerAvailableCallback?,
    val beforeInitializationCallback: BeforeInitializationCallback?,
    val imaUiType: ImaUiType,
    val entries: List<ImaUiElement>,
)

package com.bitmovin.player.core.di2

/** Provides a main player's ads service from its advertising config (AdsServiceProvider). */
class AdvertisingModule {
    companion object
}

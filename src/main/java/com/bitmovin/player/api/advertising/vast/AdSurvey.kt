package com.bitmovin.player.api.advertising.vast

/** A survey the ad links to, and its mime type. */
data class AdSurvey(@JvmField val uri: String?, @JvmField val type: String?)

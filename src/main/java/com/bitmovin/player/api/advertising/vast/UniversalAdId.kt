package com.bitmovin.player.api.advertising.vast

/** A creative's id in a registry shared by ad servers. */
data class UniversalAdId(@JvmField val idRegistry: String?, @JvmField val value: String?)

package com.bitmovin.player.api.advertising.vast

import com.bitmovin.player.api.advertising.AdData

/** Data of an ad delivered by VAST. */
interface VastAdData : AdData

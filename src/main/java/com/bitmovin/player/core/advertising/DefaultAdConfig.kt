package com.bitmovin.player.core.advertising

import com.bitmovin.player.api.advertising.AdConfig

/** The plain ad config: only how much content its ads replace. */
data class DefaultAdConfig(override val replaceContentDuration: Double?) : AdConfig

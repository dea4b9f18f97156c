package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdTag

/** An ad break of the IMA ad client: where it was asked for, its tag and which fallback tag is in use. */
interface ImaAdBreak : AdBreak, ImaAdBreakConfig {
    val position: String
    val tag: AdTag
    /**
     * Null when no fallback index applies.
     */
    val currentFallbackIndex: Int?
}

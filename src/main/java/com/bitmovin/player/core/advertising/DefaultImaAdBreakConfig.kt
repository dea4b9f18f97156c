package com.bitmovin.player.core.advertising

import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdTag

/** An ad break as configured for the IMA ad client: its tag, the tags to fall back to, and where it plays. */
data class DefaultImaAdBreakConfig(
    @JvmField val tag: AdTag,
    override val replaceContentDuration: Double?,
    @JvmField val skippableAfter: Double?,
    @JvmField val id: String,
    @JvmField val position: String,
    @JvmField val fallbackTags: Array<AdTag>,
) : com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig

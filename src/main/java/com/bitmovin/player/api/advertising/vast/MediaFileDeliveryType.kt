package com.bitmovin.player.api.advertising.vast

import kotlinx.serialization.Serializable

/** How an ad's media file is delivered. */
@Serializable
enum class MediaFileDeliveryType {
    /**
     * Serializable, so renaming a constant changes its serialized name.
     */
    Progressive,
    Streaming,
}

package com.bitmovin.player.api.advertising

import kotlinx.serialization.Serializable

/** Where an ad comes from: the ad SDK, a progressive file, or unknown. */
@Serializable
enum class AdSourceType {
    /**
     * Serializable, so renaming a constant changes its serialized name.
     */
    Ima,
    Progressive,
    Unknown,
}

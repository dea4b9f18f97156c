package com.bitmovin.player.api.advertising

/** The kind of ad manifest an [AdTag] points at. */
enum class AdTagType {
    /**
     * Unknown covers a manifest that is neither VAST nor VMAP.
     */
    Vast,
    Vmap,
    Unknown,
}

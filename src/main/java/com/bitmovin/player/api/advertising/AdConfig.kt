package com.bitmovin.player.api.advertising

/**
 * Something the ad scheduler was configured with: an ad break to play, or the settings of one.
 */
interface AdConfig {
    /** How much of the content the ads replace (seconds), or null when they replace none. */
    val replaceContentDuration: Double?
}

package com.bitmovin.player.api.advertising

/**
 * A break in the content during which one or more ads play.
 */
interface AdBreak : AdConfig {
    val id: String

    /** When in the content the break plays (seconds). */
    val scheduleTime: Double
    /**
     * Holds linear and overlay ads alike, since both are Ad.
     */
    val ads: List<Ad>
}

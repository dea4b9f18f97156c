package com.bitmovin.player.core.util

/** The time conversions under the short name the live loops use (TimeUtils). */
object g0_2 {
    /** milliseconds to seconds */
    @JvmStatic
    fun b(millis: Long): Double = TimeUtils.toSeconds(millis)
}

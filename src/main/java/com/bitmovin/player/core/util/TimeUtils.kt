package com.bitmovin.player.core.util

/** Converts the player's times between seconds, milliseconds and microseconds. */
object TimeUtils {
    @JvmStatic
    fun toSeconds(millis: Long): Double = millis / 1000.0

    @JvmStatic
    fun toMillis(seconds: Double): Long = (seconds * 1000).toLong()

    @JvmStatic
    fun toMicros(seconds: Double): Long = (seconds * 1_000_000).toLong()
}

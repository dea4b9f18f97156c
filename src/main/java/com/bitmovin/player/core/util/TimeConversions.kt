package com.bitmovin.player.core.util

/** Milliseconds to seconds. */
fun millisToSeconds(millis: Long): Double = TimeUtils.toSeconds(millis)

/** Seconds to milliseconds. */
fun secondsToMillis(seconds: Double): Long = TimeUtils.toMillis(seconds)

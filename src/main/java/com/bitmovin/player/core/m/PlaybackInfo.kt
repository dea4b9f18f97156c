package com.bitmovin.player.core.m

/** Where playback stands: the position and duration in seconds. */
data class PlaybackInfo(val position: Double, val duration: Double)

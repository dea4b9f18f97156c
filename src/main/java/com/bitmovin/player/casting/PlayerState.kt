package com.bitmovin.player.casting

/**
 * What the cast receiver's player reports: its time (seconds), whether it plays a live stream and
 * how far behind the live edge, whether it plays, is paused or has finished, and the identifiers of
 * its selected subtitle and audio.
 */
data class PlayerState(
    val currentTime: Double = 0.0,
    val isLive: Boolean = false,
    val timeShift: Double = 0.0,
    val isPlaying: Boolean = false,
    val isPaused: Boolean = false,
    val isFinished: Boolean = false,
    val subtitleId: String? = null,
    val audioId: String? = null,
)

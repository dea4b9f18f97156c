package com.bitmovin.player.core.live

/**
 * A live stream's latency control: how often (ms) the latency is checked, the playback speed it
 * starts at, and the target and bounds in seconds (0 bounds: none).
 */
data class LiveState @JvmOverloads constructor(
    val checkIntervalMs: Int,
    val playbackSpeed: Double,
    val targetLatency: Double = 0.0,
    val minLatency: Double = 0.0,
    val maxLatency: Double = 0.0,
)

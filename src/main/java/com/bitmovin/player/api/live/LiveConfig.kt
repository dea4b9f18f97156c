package com.bitmovin.player.api.live

/** Live stream settings; a low latency config makes the player chase [LowLatencyConfig.targetLatency]. */
data class LiveConfig @JvmOverloads constructor(
    @JvmField val minTimeShiftBufferDepth: Double = -40.0,
    @JvmField val lowLatencyConfig: LowLatencyConfig? = null,
)

data class LowLatencyConfig(@JvmField val targetLatency: Double)

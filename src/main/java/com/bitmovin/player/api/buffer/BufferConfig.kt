package com.bitmovin.player.api.buffer

/** How much media is kept ahead, and how much is needed to start and to resume after a stall (seconds). */
data class BufferConfig @JvmOverloads constructor(
    @JvmField val audioAndVideo: BufferMediaTypeConfig = BufferMediaTypeConfig(),
    @JvmField val startupThreshold: Double = 2.5,
    @JvmField val restartThreshold: Double = 5.0,
)

/**
 * Seconds of media kept ahead, 50 by default, next to startupThreshold 2.5 and restartThreshold 5.
 */
data class BufferMediaTypeConfig @JvmOverloads constructor(@JvmField val forwardDuration: Double = 50.0)
